package cn.zenratix.chongmingandroid.recoder.ui;

import us.pinguo.svideo.interfaces.ISVideoRecorder;

/**
 * 底部菜单接口<br>
 */
public interface IBottomMenuView {

    /**
     * 请求底部菜单设置录制相关监听
     *
     * @return ISVideoRecorder
     */
    ISVideoRecorder requestRecordListener();

}
