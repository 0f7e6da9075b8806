package com.welvotia.common;

public final class R {

	private R() {}
	public static final class color {
		private color() {}

		public static final int color_base_line = 2130837510; // color_base_line
		public static final int color_black = 2130837511; // color_black
		public static final int color_blue = 2130837514; // color_blue
		public static final int color_gary = 2130837523; // color_gary
		public static final int color_gift_dialog = 2130837524; // color_gift_dialog
		public static final int color_high_light_orange = 2130837526; // color_high_light_orange
		public static final int color_light_orange = 2130837529; // color_light_orange
		public static final int color_line = 2130837530; // color_line
		public static final int color_orange = 2130837531; // color_orange
		public static final int color_progress = 2130837535; // color_progress
		public static final int color_red = 2130837536; // color_red
		public static final int color_sign_background_canchoose = 2130837537; // color_sign_background_canchoose
		public static final int color_sign_background_dischoose = 2130837538; // color_sign_background_dischoose
		public static final int color_sign_background_ischoose = 2130837539; // color_sign_background_ischoose
		public static final int color_sign_clander = 2130837540; // color_sign_clander
		public static final int color_sign_text = 2130837541; // color_sign_text
		public static final int color_status_bar = 2130837542; // color_status_bar
		public static final int color_text_dischoose = 2130837543; // color_text_dischoose
		public static final int color_transparent = 2130837545; // color_transparent
		public static final int color_white = 2130837546; // color_white
		public static final int dis_choose = 2130837547; // dis_choose
	}

	public static final class drawable {
		private drawable() {}

		public static final int dalvotor_commonsdk_dialog_close = 2130968632; // dalvotor_commonsdk_dialog_close
		public static final int dalvotor_commonsdk_dialog_tip = 2130968633; // dalvotor_commonsdk_dialog_tip
		public static final int progressbar_shape = 2130968870; // progressbar_shape
		public static final int qxyx_base_btn_selector = 2130968875; // qxyx_base_btn_selector
		public static final int qxyx_dialog_white_bg = 2130968876; // qxyx_dialog_white_bg
		public static final int qxyx_gift_game_detail_button = 2130968877; // qxyx_gift_game_detail_button
		public static final int qxyx_gift_game_detail_button_pressed = 2130968878; // qxyx_gift_game_detail_button_pressed
		public static final int qxyx_goodcomment_close = 2130968879; // qxyx_goodcomment_close
		public static final int qxyx_gray_btn_selector = 2130968880; // qxyx_gray_btn_selector
		public static final int qxyx_header_close = 2130968890; // qxyx_header_close
		public static final int qxyx_login_register_gray_btn = 2130968891; // qxyx_login_register_gray_btn
		public static final int qxyx_login_register_gray_btn_click = 2130968892; // qxyx_login_register_gray_btn_click
		public static final int qxyx_text_color_3_selector = 2130968893; // qxyx_text_color_3_selector
		public static final int qxyx_text_color_4_selector = 2130968894; // qxyx_text_color_4_selector
		public static final int qxyx_web_back = 2130968895; // qxyx_web_back
		public static final int sdk_common_black = 2130968897; // sdk_common_black
		public static final int white_oval = 2130968904; // white_oval
	}

	public static final class id {
		private id() {}

		public static final int btnUpdateLater = 2131034124; // btnUpdateLater
		public static final int btnUpdateNow = 2131034125; // btnUpdateNow
		public static final int click_common = 2131034134; // click_common
		public static final int close_ignore_gift_tip = 2131034135; // close_ignore_gift_tip
		public static final int confi = 2131034136; // confi
		public static final int good_common_img = 2131034171; // good_common_img
		public static final int dalvotor_commonsdk_notice_ad_close = 2131034211; // dalvotor_commonsdk_notice_ad_close
		public static final int dalvotor_commonsdk_notice_ad_img = 2131034212; // dalvotor_commonsdk_notice_ad_img
		public static final int ignore_gift_tip_toast = 2131034391; // ignore_gift_tip_toast
		public static final int img = 2131034392; // img
		public static final int img_back = 2131034393; // img_back
		public static final int ll = 2131034406; // ll
		public static final int loading_message = 2131034410; // loading_message
		public static final int progress_bar = 2131034492; // progress_bar
		public static final int qxyx_close = 2131034504; // qxyx_close
		public static final int qxyx_dialog_action = 2131034505; // qxyx_dialog_action
		public static final int qxyx_dialog_cancel = 2131034506; // qxyx_dialog_cancel
		public static final int qxyx_dialog_content = 2131034507; // qxyx_dialog_content
		public static final int qxyx_dialog_content1 = 2131034508; // qxyx_dialog_content1
		public static final int qxyx_dialog_content2 = 2131034509; // qxyx_dialog_content2
		public static final int qxyx_dialog_read = 2131034510; // qxyx_dialog_read
		public static final int qxyx_dialog_title = 2131034511; // qxyx_dialog_title
		public static final int qxyx_webview_back = 2131034513; // qxyx_webview_back
		public static final int qxyx_webview_container = 2131034514; // qxyx_webview_container
		public static final int qxyx_webview_title = 2131034515; // qxyx_webview_title
		public static final int rl_confrim = 2131034520; // rl_confrim
		public static final int root = 2131034521; // root
		public static final int tv_msg = 2131034540; // tv_msg
		public static final int tv_title = 2131034545; // tv_title
		public static final int update_content_lb = 2131034546; // update_content_lb
		public static final int update_title = 2131034547; // update_title
		public static final int upload_image = 2131034548; // upload_image
	}

	public static final class layout {
		private layout() {}

		public static final int dalvotor_commonsdk_ban_dialog = 2131099660; // dalvotor_commonsdk_ban_dialog
		public static final int dalvotor_commonsdk_notice_ad = 2131099661; // dalvotor_commonsdk_notice_ad
		public static final int dalvotor_commonsdk_notice_ad_land = 2131099662; // dalvotor_commonsdk_notice_ad_land
		public static final int qxyx_dialog_checkpay = 2131099749; // qxyx_dialog_checkpay
		public static final int qxyx_dialog_secret = 2131099750; // qxyx_dialog_secret
		public static final int qxyx_good_comment = 2131099751; // qxyx_good_comment
		public static final int qxyx_loading = 2131099753; // qxyx_loading
		public static final int qxyx_webview_page = 2131099755; // qxyx_webview_page
		public static final int update_dialog = 2131099756; // update_dialog
	}

	public static final class xml {
		private xml() {}

		public static final int filepaths = 2131296256; // filepaths
	}

}
