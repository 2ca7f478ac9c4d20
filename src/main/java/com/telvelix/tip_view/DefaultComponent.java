/*
 * Sample component that inflates layout_default_component and fills its message TextView with
 * fixed text.
 */
package com.telvelix.tip_view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvelix.applibs.R;

public class DefaultComponent extends BaseComponent {

    View rootView;

    public DefaultComponent(Context context) {
        super(context);
        initView();
    }

    @Override
    protected View setView() {
        // This field shadows BaseComponent.rootView. initView stores the same returned view in the
        // base field.
        rootView = View.inflate(getContext(), R.layout.layout_default_component, null);
        TextView mTvth = rootView.findViewById(R.id.tv_message_default_component);
        mTvth.setText("test component ");
        return rootView;
    }
}
