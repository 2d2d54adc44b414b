package com.evtezo;

public final class R {
    private R() {}

    public static final class anim {
        public static int out_down = 0x7f010020;

        private anim() {}
    }

    public static final class color {
        public static int background_color = 0x7f05001d;
        public static int black = 0x7f050022;
        public static int colorAccent = 0x7f050034;
        public static int colorPrimary = 0x7f050035;
        public static int colorPrimaryDark = 0x7f050036;
        public static int end_color_button = 0x7f05006c;
        public static int ic_launcher_background = 0x7f050074;
        public static int white = 0x7f0500e3;

        private color() {}
    }

    public static final class drawable {
        public static int a_2020 = 0x7f070006;
        public static int baseline_arrow_downward_24 = 0x7f07005a;
        public static int baseline_share_24 = 0x7f07005b;
        public static int bg_wallpaper = 0x7f07005c;
        public static int ic_add_text = 0x7f070086;
        public static int ic_background_bottom = 0x7f070087;
        public static int ic_baseline_keyboard_arrow_right_24 = 0x7f070088;
        public static int ic_color_picker = 0x7f070089;
        public static int ic_photo = 0x7f07008e;
        public static int ic_picture = 0x7f07008f;
        public static int ic_stat_namaste = 0x7f070090;
        public static int logo_corner = 0x7f070091;
        public static int select_image = 0x7f0700af;
        public static int shape_button_ = 0x7f0700b1;

        private drawable() {}
    }

    public static final class font {
        public static int varino = 0x7f080000;

        private font() {}
    }

    public static final class id {
        public static int action_download = 0x7f090038;
        public static int action_save = 0x7f09003f;
        public static int action_share = 0x7f090040;
        public static int adView = 0x7f090044;
        public static int adViewGallery = 0x7f090045;
        public static int adViewMainActivity = 0x7f090046;
        public static int addtext = 0x7f090048;
        public static int app_name_text = 0x7f09004e;
        public static int dialog_edt_adText = 0x7f090080;
        public static int frame_progress = 0x7f090097;
        public static int grid_view = 0x7f0900a0;
        public static int image_slider = 0x7f0900ac;
        public static int imageeffect = 0x7f0900ae;
        public static int imgView = 0x7f0900af;
        public static int item_img_frame = 0x7f0900b3;
        public static int ivrotate = 0x7f0900b5;
        public static int layout_root = 0x7f0900b9;
        public static int mainfram = 0x7f0900c1;
        public static int menu_action_layout = 0x7f0900c4;
        public static int menu_addText = 0x7f0900c5;
        public static int menu_changeColor = 0x7f0900c6;
        public static int menu_changeImage = 0x7f0900c7;
        public static int menu_daily_quotes = 0x7f0900c8;
        public static int menu_greetingPhotos = 0x7f0900c9;
        public static int menu_greeting_images = 0x7f0900ca;
        public static int menu_photo_frame = 0x7f0900cb;
        public static int panel_content = 0x7f0900f8;
        public static int progressBar = 0x7f090101;
        public static int progress_splash = 0x7f090104;
        public static int recyclerView = 0x7f090106;
        public static int rlmain1 = 0x7f09010a;
        public static int rlsave = 0x7f09010b;
        public static int splashIcon = 0x7f090130;
        public static int zoomImage = 0x7f09017c;

        private id() {}
    }

    public static final class layout {
        public static int activity_daily_image = 0x7f0c001c;
        public static int activity_main = 0x7f0c001d;
        public static int activity_menu_screen = 0x7f0c001e;
        public static int activity_splash = 0x7f0c001f;
        public static int activity_zoom_image = 0x7f0c0020;
        public static int ads_dialog = 0x7f0c0022;
        public static int dialog_add_text = 0x7f0c0038;
        public static int imagetag_activity_gallery = 0x7f0c003b;
        public static int imagetag_listitem_gallery = 0x7f0c003c;
        public static int item_frame = 0x7f0c003d;

        private layout() {}
    }

    public static final class menu {
        public static int dialy_image = 0x7f0d0000;
        public static int save = 0x7f0d0001;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class string {
        public static int ads_is_loading_please_wait = 0x7f11001b;
        public static int app_id = 0x7f11001d;
        public static int app_name = 0x7f11001e;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110026;
        public static int default_notification_channel_id = 0x7f11003a;
        public static int default_web_client_id = 0x7f11003b;
        public static int firebase_database_url = 0x7f110044;
        public static int gcm_defaultSenderId = 0x7f110045;
        public static int google_api_key = 0x7f110046;
        public static int google_app_id = 0x7f110047;
        public static int google_crash_reporting_api_key = 0x7f110048;
        public static int google_storage_bucket = 0x7f110049;
        public static int project_id = 0x7f110085;
        public static int share_message = 0x7f11008e;
        public static int share_message1 = 0x7f11008f;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f120008;

        private style() {}
    }

    public static final class xml {
        public static int filepaths = 0x7f140000;

        private xml() {}
    }
}
