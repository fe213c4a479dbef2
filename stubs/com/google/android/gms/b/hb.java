// Stand-in for Play services' JSON token kinds, the same as Gson's JsonToken.
package com.google.android.gms.b;

public enum hb {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL,
    END_DOCUMENT
}
