/*
 * Abstract base for previewer pages: subclasses get the shown item in beanViewInfo and the host
 * context in mContext, and build their own views in initView.
 */
package com.synolio.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.synolio.enitity.IThumbViewInfo;

/**
 * Base of a previewer page: the item it shows and its context; the page builds its views in
 * initView.
 */
public abstract class BaseViewFragment extends Fragment {

    protected IThumbViewInfo beanViewInfo;
    protected Context mContext;

    public abstract void initView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext stays null until the fragment is attached, so subclasses can rely on it only
        // from onAttach onward.
        mContext = context;
    }
}
