// Stand-in for Firebase's sign-in service. No sign-in service exists here: nobody is signed in.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user; nobody signs in here, so it stays null. */
    public Object currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
