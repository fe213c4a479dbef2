// Stand-in for the support library's Fragment, on the framework's fragment: its life cycle calls
// reach the support library's method names.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class t extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        c();
    }

    /** The fragment started. */
    public void c() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        d();
    }

    /** The fragment stopped. */
    public void d() {
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        d(outState);
    }

    /** Saves the fragment's state. */
    public void d(Bundle outState) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        p();
    }

    /** The fragment resumed. */
    public void p() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        q();
    }

    /** The fragment is destroyed. */
    public void q() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    /** The result of an activity started for a result. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** The activity. */
    public final Activity g() {
        return getActivity();
    }

    public final Resources h() {
        return getResources();
    }

    public final Context f() {
        return getContext();
    }

    /** A string resource. */
    public final String a(int resId) {
        return getString(resId);
    }
}
