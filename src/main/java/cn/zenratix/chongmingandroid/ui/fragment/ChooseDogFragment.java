/*
 * Reuses the cat breed list unchanged except for the layout it inflates. newInstance puts the
 * channel in the arguments under the "mChannel" key.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

import android.os.Bundle;

import cn.zenratix.chongmingandroid.R;

/**
 * 狗狗: the dog breeds' index list, as the cat tab lists the cat breeds.
 */
public class ChooseDogFragment extends ChooseCatFragment {

    public static ChooseDogFragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString("mChannel", channel);
        ChooseDogFragment fragment = new ChooseDogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the only override, so every other step runs as in ChooseCatFragment, just with the
     * dog layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_dog;
    }
}
