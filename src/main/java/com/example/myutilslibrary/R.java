package com.example.myutilslibrary;

public final class R {
    private R() {}
    public static final class attr {
        public static final int image_circle=2130968923;
        public static final int image_radius=2130968926;
        public static final int image_shadow=2130968927;
        public static final int image_shadow_radius=2130968928;
        public static final int shadow_color=2130969197;
        public static final int xLabelBackground=2130969443;
        public static final int xLabelBorder=2130969444;
        public static final int xLabelBorderItem=2130969445;
        public static final int xLabelCanTagClick=2130969446;
        public static final int xLabelEndText=2130969447;
        public static final int xLabelItemBorderHorizontal=2130969448;
        public static final int xLabelItemBorderVertical=2130969449;
        public static final int xLabelLines=2130969450;
        public static final int xLabelRightResId=2130969451;
        public static final int xLabelShowEndText=2130969452;
        public static final int xLabelShowRightImg=2130969453;
        public static final int xLabelSingleLine=2130969454;
        public static final int xLabelTagResId=2130969455;
        public static final int xLabelTextColor=2130969456;
        public static final int xLabelTextSize=2130969457;
        private attr() {}
    }
    public static final class color {
        public static final int X_Color_171D26=2131099650;
        public static final int X_Color_AAAAAA=2131099651;
        public static final int X_Color_FF9700=2131099652;
        public static final int X_Color_FFFFFF=2131099653;
        private color() {}
    }
    public static final class dimen {
        public static final int x_dp_20=2131166262;
        public static final int x_dp_22=2131166263;
        public static final int x_dp_3=2131166264;
        private dimen() {}
    }
    public static final class drawable {
        public static final int bg_color_ff2442_radius_2dp=2131230838;
        public static final int x_ic_go_back=2131231482;
        private drawable() {}
    }
    public static final class id {
        public static final int iv_top_bar_back=2131297058;
        public static final int iv_top_bar_menu=2131297059;
        public static final int rl_top_bar_back=2131297792;
        public static final int rl_top_bar_right=2131297793;
        public static final int tv_top_bar_right_menu=2131298516;
        public static final int tv_top_bar_title=2131298517;
        public static final int view_status_bar_holder=2131298649;
        public static final int x_tv_view_label_item=2131298670;
        private id() {}
    }
    public static final class layout {
        public static final int x_view_label_item_default=2131493543;
        public static final int x_view_top_bar=2131493544;
        private layout() {}
    }
    public static final class style {
        public static final int XTextViewFontMedium=2131755565;
        private style() {}
    }
    public static final class styleable {
        public static final int RoundImageView_image_circle=0;
        public static final int RoundImageView_image_radius=1;
        public static final int RoundImageView_image_shadow=2;
        public static final int RoundImageView_image_shadow_radius=3;
        public static final int RoundImageView_shadow_color=4;
        public static final int XLabelListView_xLabelBackground=0;
        public static final int XLabelListView_xLabelBorder=1;
        public static final int XLabelListView_xLabelBorderItem=2;
        public static final int XLabelListView_xLabelCanTagClick=3;
        public static final int XLabelListView_xLabelEndText=4;
        public static final int XLabelListView_xLabelItemBorderHorizontal=5;
        public static final int XLabelListView_xLabelItemBorderVertical=6;
        public static final int XLabelListView_xLabelLines=7;
        public static final int XLabelListView_xLabelRightResId=8;
        public static final int XLabelListView_xLabelShowEndText=9;
        public static final int XLabelListView_xLabelShowRightImg=10;
        public static final int XLabelListView_xLabelSingleLine=11;
        public static final int XLabelListView_xLabelTagResId=12;
        public static final int XLabelListView_xLabelTextColor=13;
        public static final int XLabelListView_xLabelTextSize=14;
        public static final int[] RoundImageView={
                2130968923, 2130968926, 2130968927, 2130968928,
                2130969197
        };
        public static final int[] XLabelListView={
                2130969443, 2130969444, 2130969445, 2130969446,
                2130969447, 2130969448, 2130969449, 2130969450,
                2130969451, 2130969452, 2130969453, 2130969454,
                2130969455, 2130969456, 2130969457
        };
        private styleable() {}
    }
}
