package com.pribevia.statelayout;

public final class R {

    public static final class attr {

        public static final int emptyImg = 0x7f0400fd;
        public static final int emptyText = 0x7f0400fe;
        public static final int errorImg = 0x7f040105;
        public static final int errorText = 0x7f040106;
        public static final int loadingText = 0x7f0401e9;
        public static final int loginImg = 0x7f0401eb;
        public static final int loginText = 0x7f0401ec;
        public static final int noNetworkImg = 0x7f040208;
        public static final int noNetworkText = 0x7f040209;
        public static final int timeOutImg = 0x7f040344;
        public static final int timeOutText = 0x7f040345;
    }

    public static final class color {

        public static final int content_color = 0x7f060110;
        public static final int retry_color = 0x7f06016d;
        public static final int tip_color = 0x7f060180;
    }

    public static final class dimen {

        public static final int layout_margin = 0x7f07009b;
        public static final int retry_tip = 0x7f0703c1;
        public static final int text_tip = 0x7f0703c6;
    }

    public static final class drawable {

        public static final int bg_loading = 0x7f08007e;
        public static final int bg_refresh = 0x7f080084;
        public static final int ic_state_empty = 0x7f080178;
        public static final int ic_state_error = 0x7f080179;
        public static final int ic_state_loading = 0x7f08017a;
        public static final int ic_state_login = 0x7f08017b;
        public static final int ic_state_no_network = 0x7f08017c;
        public static final int ic_state_time_out = 0x7f08017d;
        public static final int iv_nonet_error = 0x7f080374;
    }

    public static final class id {

        public static final int button = 0x7f09006a;
        public static final int iv_img = 0x7f0901fe;
        public static final int loading_layout = 0x7f090486;
        public static final int tv_message = 0x7f090927;
        public static final int tv_retry = 0x7f0909c5;
    }

    public static final class layout {

        public static final int layout_empty = 0x7f0c01e7;
        public static final int layout_error = 0x7f0c01e8;
        public static final int layout_loading = 0x7f0c01ec;
        public static final int layout_login = 0x7f0c01ed;
        public static final int layout_no_network = 0x7f0c01f3;
        public static final int layout_time_out = 0x7f0c0203;
    }

    public static final class string {

        public static final int btn_login = 0x7f11009f;
        public static final int empty_tip = 0x7f1100b5;
        public static final int error_tip = 0x7f1100b6;
        public static final int loading_tip = 0x7f1100df;
        public static final int no_login_tip = 0x7f1100f3;
        public static final int no_network_tip = 0x7f1100f4;
        public static final int retry_tip = 0x7f11012b;
        public static final int time_out_tip = 0x7f110147;
    }

    public static final class styleable {

        public static final int[] StateLayout = {
                0x7f0400fd, 0x7f0400fe, 0x7f040105, 0x7f040106,
                0x7f0401e9, 0x7f0401eb, 0x7f0401ec, 0x7f040208,
                0x7f040209, 0x7f040344, 0x7f040345
        };
        public static final int StateLayout_emptyImg = 0;
        public static final int StateLayout_emptyText = 1;
        public static final int StateLayout_errorImg = 2;
        public static final int StateLayout_errorText = 3;
        public static final int StateLayout_loadingText = 4;
        public static final int StateLayout_loginImg = 5;
        public static final int StateLayout_loginText = 6;
        public static final int StateLayout_noNetworkImg = 7;
        public static final int StateLayout_noNetworkText = 8;
        public static final int StateLayout_timeOutImg = 9;
        public static final int StateLayout_timeOutText = 10;
    }
}
