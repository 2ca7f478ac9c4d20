/*
 * Full-screen image preview built on GPreviewActivity. It supplies its own layout, paints the
 * status bar black, and makes the close button finish the activity.
 */
package cn.zenratix.chongmingandroid.ui.widget.glide;

import android.os.Bundle;
import android.widget.ImageButton;

import cn.zenratix.chongmingandroid.R;

import com.synolio.GPreviewActivity;
import com.jaeger.library.StatusBarUtil;

public class ImageViewerActivity extends GPreviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getColor(R.color.Black));
        ((ImageButton) findViewById(R.id.ib_close)).setOnClickListener(v -> finish());
    }

    //获取GPreviewActivity布局文件
    @Override
    public int setContentLayout() {
        return R.layout.layout_image_viewer;
    }

}
