// Stand-in for Firebase's StringList: a list of strings that aj reads from and writes to JSON.
package com.google.firebase.auth.api.model;

import java.util.ArrayList;
import java.util.List;

public final class StringList {
    /** The strings; may be set to null. */
    public List<String> b = new ArrayList<>();
}
