// Stand-in for the support library's Fragment, on the framework's fragment, whose life cycle calls
// (onCreateView, onStart, onResume, onSaveInstanceState, onActivityResult, onStop, onDestroy) and
// getters (getActivity, getResources, getContext, getString) carry the support library's names.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
