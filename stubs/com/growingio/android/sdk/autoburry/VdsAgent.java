// Stand-in for the GrowingIO SDK 2.x VdsAgent: the auto-tracking hooks the app calls beside clicks, visibility
// changes, fragment replacements and toasts; this stand-in records none of them.
package com.growingio.android.sdk.autoburry;

import android.view.View;
import android.widget.Toast;

public class VdsAgent {

    public static void onClick(Object listener, View view) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static androidx.fragment.app.FragmentTransaction onFragmentTransactionReplace(
            androidx.fragment.app.FragmentTransaction transaction, int containerViewId, androidx.fragment.app.Fragment fragment,
            androidx.fragment.app.FragmentTransaction result) {
        return result;
    }

    public static android.support.v4.app.FragmentTransaction onFragmentTransactionReplace(
            android.support.v4.app.FragmentTransaction transaction, int containerViewId, android.support.v4.app.Fragment fragment,
            android.support.v4.app.FragmentTransaction result) {
        return result;
    }

    public static void showToast(Toast toast) {
    }
}
