/*
 * Lists view ids, each packed as 0x7f, the type byte 0x0a and a 16-bit entry index. They come in
 * two groups: a gap-free run of mbridge_ names, and numbered id_N names in short blocks elsewhere
 * in the index space. Each field is a compile-time constant, so every class that uses one gets the
 * value copied in at compile time, and renumbering here means rebuilding those callers. The two
 * groups never overlap, which keeps every value in the class unique.
 */
package nb;

/**
 * The class is final, so no subclass can add or shadow ids under this name, and with no methods it
 * serves only as a holder for its constants.
 */
public final class ViewIds {
       /**
        * The mbridge_ run starts here at entry 0x023c and climbs by exactly one per line to
        * 0x02e7, giving 172 constants. A name's entry follows from its place in the list: the
        * ninth name, mbridge_bt_container, is 0x023c plus 8, or 0x0244.
        */
       public static final int mbridge_animation_click_view =0x7f0a023c;
         public static final int mbridge_bottom_finger_bg =0x7f0a023d;
         public static final int mbridge_bottom_icon_iv =0x7f0a023e;
         public static final int mbridge_bottom_item_rl =0x7f0a023f;
         public static final int mbridge_bottom_iv =0x7f0a0240;
         public static final int mbridge_bottom_play_bg =0x7f0a0241;
         public static final int mbridge_bottom_ration =0x7f0a0242;
         public static final int mbridge_bottom_title_tv =0x7f0a0243;
         /**
          * Code that names this field through ViewIds gets 0x7f0a0244. Each call site must name
          * the class it means, because the same simple name in LayoutIds holds a different number.
          */
         public static final int mbridge_bt_container =0x7f0a0244;
         public static final int mbridge_bt_container_root =0x7f0a0245;
         public static final int mbridge_center_view =0x7f0a0246;
         public static final int mbridge_choice_frl =0x7f0a0247;
         public static final int mbridge_choice_one_countdown_tv =0x7f0a0248;
         public static final int mbridge_cta_layout =0x7f0a0249;
         public static final int mbridge_ec_layout_center =0x7f0a024a;
         public static final int mbridge_ec_layout_top =0x7f0a024b;
         public static final int mbridge_full_animation_content =0x7f0a024c;
         public static final int mbridge_full_animation_player =0x7f0a024d;
         public static final int mbridge_full_iv_close =0x7f0a024e;
         public static final int mbridge_full_pb_loading =0x7f0a024f;
         public static final int mbridge_full_player_parent =0x7f0a0250;
         public static final int mbridge_full_rl_close =0x7f0a0251;
         public static final int mbridge_full_rl_playcontainer =0x7f0a0252;
         public static final int mbridge_full_tv_display_content =0x7f0a0253;
         public static final int mbridge_full_tv_display_description =0x7f0a0254;
         public static final int mbridge_full_tv_display_icon =0x7f0a0255;
         public static final int mbridge_full_tv_display_title =0x7f0a0256;
         public static final int mbridge_full_tv_feeds_star =0x7f0a0257;
         public static final int mbridge_full_tv_install =0x7f0a0258;
         public static final int mbridge_interstitial_pb =0x7f0a0259;
         public static final int mbridge_iv_adbanner =0x7f0a025a;
         public static final int mbridge_iv_adbanner_bg =0x7f0a025b;
         public static final int mbridge_iv_appicon =0x7f0a025c;
         public static final int mbridge_iv_close =0x7f0a025d;
         public static final int mbridge_iv_flag =0x7f0a025e;
         public static final int mbridge_iv_icon =0x7f0a025f;
         /**
          * As a check, mbridge_iv_iconbg is 36 places after the first name, and 0x023c plus 36
          * (0x24) is 0x0260, which matches its value.
          */
         public static final int mbridge_iv_iconbg =0x7f0a0260;
         public static final int mbridge_iv_link =0x7f0a0261;
         public static final int mbridge_iv_logo =0x7f0a0262;
         public static final int mbridge_iv_pause =0x7f0a0263;
         public static final int mbridge_iv_play =0x7f0a0264;
         public static final int mbridge_iv_playend_pic =0x7f0a0265;
         public static final int mbridge_iv_sound =0x7f0a0266;
         public static final int mbridge_iv_sound_animation =0x7f0a0267;
         public static final int mbridge_iv_vastclose =0x7f0a0268;
         public static final int mbridge_iv_vastok =0x7f0a0269;
         public static final int mbridge_layout_bottomLayout =0x7f0a026a;
         public static final int mbridge_ll_loading =0x7f0a026b;
         public static final int mbridge_ll_playerview_container =0x7f0a026c;
         public static final int mbridge_lv_desc_tv =0x7f0a026d;
         public static final int mbridge_lv_icon_iv =0x7f0a026e;
         public static final int mbridge_lv_item_rl =0x7f0a026f;
         public static final int mbridge_lv_iv =0x7f0a0270;
         public static final int mbridge_lv_iv_bg =0x7f0a0271;
         public static final int mbridge_lv_iv_burl =0x7f0a0272;
         public static final int mbridge_lv_iv_cover =0x7f0a0273;
         public static final int mbridge_lv_sv_starlevel =0x7f0a0274;
         public static final int mbridge_lv_title_tv =0x7f0a0275;
         public static final int mbridge_lv_tv_install =0x7f0a0276;
         public static final int mbridge_more_offer_ll_item =0x7f0a0277;
         public static final int mbridge_moreoffer_hls =0x7f0a0278;
         public static final int mbridge_my_big_img =0x7f0a0279;
         public static final int mbridge_native_ec_controller =0x7f0a027a;
         public static final int mbridge_native_ec_layer_layout =0x7f0a027b;
         public static final int mbridge_native_ec_layout =0x7f0a027c;
         public static final int mbridge_native_endcard_feed_btn =0x7f0a027d;
         public static final int mbridge_native_order_camp_controller =0x7f0a027e;
         public static final int mbridge_native_order_camp_feed_btn =0x7f0a027f;
         /**
          * mbridge_native_pb sits at 0x0280, 68 entries into the run (0x023c plus 0x44). Because
          * the ids stay strictly in order, a value added between two names would collide with the
          * next one unless every later entry shifts up.
          */
         public static final int mbridge_native_pb =0x7f0a0280;
         public static final int mbridge_native_rl_root =0x7f0a0281;
         public static final int mbridge_nativex_webview_layout =0x7f0a0282;
         public static final int mbridge_nativex_webview_layout_webview =0x7f0a0283;
         public static final int mbridge_order_view_h_lv =0x7f0a0284;
         public static final int mbridge_order_view_iv_close =0x7f0a0285;
         public static final int mbridge_order_view_lv =0x7f0a0286;
         public static final int mbridge_order_viewed_tv =0x7f0a0287;
         public static final int mbridge_playercommon_ll_loading =0x7f0a0288;
         public static final int mbridge_playercommon_ll_sur_container =0x7f0a0289;
         public static final int mbridge_playercommon_rl_root =0x7f0a028a;
         public static final int mbridge_progress =0x7f0a028b;
         /**
          * mbridge_progressBar and mbridge_progressBar1 differ only by a trailing digit, and their
          * values 0x028c and 0x028d differ by one. They are separate ids, not aliases.
          */
         public static final int mbridge_progressBar =0x7f0a028c;
         public static final int mbridge_progressBar1 =0x7f0a028d;
         public static final int mbridge_reward_bottom_widget =0x7f0a028e;
         public static final int mbridge_reward_choice_one_like_iv =0x7f0a028f;
         public static final int mbridge_reward_click_tv =0x7f0a0290;
         public static final int mbridge_reward_cta_layout =0x7f0a0291;
         public static final int mbridge_reward_desc_tv =0x7f0a0292;
         public static final int mbridge_reward_end_card_item_iv =0x7f0a0293;
         public static final int mbridge_reward_end_card_item_title_tv =0x7f0a0294;
         public static final int mbridge_reward_end_card_like_tv =0x7f0a0295;
         public static final int mbridge_reward_end_card_more_offer_rl =0x7f0a0296;
         public static final int mbridge_reward_end_card_offer_title_rl =0x7f0a0297;
         public static final int mbridge_reward_icon_riv =0x7f0a0298;
         public static final int mbridge_reward_logo_iv =0x7f0a0299;
         public static final int mbridge_reward_popview =0x7f0a029a;
         public static final int mbridge_reward_root_container =0x7f0a029b;
         public static final int mbridge_reward_segment_progressbar =0x7f0a029c;
         public static final int mbridge_reward_stars_mllv =0x7f0a029d;
         public static final int mbridge_reward_title_tv =0x7f0a029e;
         public static final int mbridge_rl_content =0x7f0a029f;
         /**
          * mbridge_rl_mediaview_root is entry 0x02a0, 100 places after the first name (0x023c plus
          * 0x64).
          */
         public static final int mbridge_rl_mediaview_root =0x7f0a02a0;
         public static final int mbridge_rl_playing_close =0x7f0a02a1;
         public static final int mbridge_sound_switch =0x7f0a02a2;
         public static final int mbridge_splash_feedback =0x7f0a02a3;
         public static final int mbridge_splash_iv_foregroundimage =0x7f0a02a4;
         public static final int mbridge_splash_iv_icon =0x7f0a02a5;
         public static final int mbridge_splash_iv_image =0x7f0a02a6;
         public static final int mbridge_splash_iv_image_bg =0x7f0a02a7;
         public static final int mbridge_splash_iv_link =0x7f0a02a8;
         public static final int mbridge_splash_landscape_foreground =0x7f0a02a9;
         public static final int mbridge_splash_layout_appinfo =0x7f0a02aa;
         public static final int mbridge_splash_layout_foreground =0x7f0a02ab;
         public static final int mbridge_splash_topcontroller =0x7f0a02ac;
         public static final int mbridge_splash_tv_adcircle =0x7f0a02ad;
         public static final int mbridge_splash_tv_adrect =0x7f0a02ae;
         public static final int mbridge_splash_tv_appinfo =0x7f0a02af;
         public static final int mbridge_splash_tv_click =0x7f0a02b0;
         public static final int mbridge_splash_tv_permission =0x7f0a02b1;
         public static final int mbridge_splash_tv_privacy =0x7f0a02b2;
         public static final int mbridge_splash_tv_skip =0x7f0a02b3;
         public static final int mbridge_splash_tv_title =0x7f0a02b4;
         public static final int mbridge_sv_starlevel =0x7f0a02b5;
         public static final int mbridge_tag_icon =0x7f0a02b6;
         public static final int mbridge_tag_title =0x7f0a02b7;
         public static final int mbridge_temp_container =0x7f0a02b8;
         public static final int mbridge_textView =0x7f0a02b9;
         public static final int mbridge_text_layout =0x7f0a02ba;
         public static final int mbridge_textureview =0x7f0a02bb;
         public static final int mbridge_title_layout =0x7f0a02bc;
         public static final int mbridge_top_control =0x7f0a02bd;
         public static final int mbridge_top_finger_bg =0x7f0a02be;
         public static final int mbridge_top_icon_iv =0x7f0a02bf;
         /**
          * 132 places into the run, this lands on 0x023c plus 0x84, or 0x02c0, so the one-per-line
          * rule still holds this far down.
          */
         public static final int mbridge_top_item_rl =0x7f0a02c0;
         public static final int mbridge_top_iv =0x7f0a02c1;
         public static final int mbridge_top_play_bg =0x7f0a02c2;
         public static final int mbridge_top_ration =0x7f0a02c3;
         public static final int mbridge_top_title_tv =0x7f0a02c4;
         public static final int mbridge_tv_appdesc =0x7f0a02c5;
         public static final int mbridge_tv_apptitle =0x7f0a02c6;
         public static final int mbridge_tv_count =0x7f0a02c7;
         public static final int mbridge_tv_cta =0x7f0a02c8;
         public static final int mbridge_tv_desc =0x7f0a02c9;
         public static final int mbridge_tv_install =0x7f0a02ca;
         public static final int mbridge_tv_number =0x7f0a02cb;
         public static final int mbridge_tv_number_layout =0x7f0a02cc;
         public static final int mbridge_tv_reward_status =0x7f0a02cd;
         public static final int mbridge_tv_title =0x7f0a02ce;
         public static final int mbridge_tv_vasttag =0x7f0a02cf;
         public static final int mbridge_tv_vasttitle =0x7f0a02d0;
         public static final int mbridge_vec_btn =0x7f0a02d1;
         public static final int mbridge_vec_iv_close =0x7f0a02d2;
         public static final int mbridge_vec_iv_icon =0x7f0a02d3;
         public static final int mbridge_vec_tv_desc =0x7f0a02d4;
         public static final int mbridge_vec_tv_title =0x7f0a02d5;
         public static final int mbridge_vfpv =0x7f0a02d6;
         public static final int mbridge_vfpv_fl =0x7f0a02d7;
         /**
          * The six mbridge_video_common_alertview_ names take the adjacent entries 0x02d8 through
          * 0x02dd, one per name in the order listed.
          */
         public static final int mbridge_video_common_alertview_cancel_button =0x7f0a02d8;
         public static final int mbridge_video_common_alertview_confirm_button =0x7f0a02d9;
         public static final int mbridge_video_common_alertview_contentview =0x7f0a02da;
         public static final int mbridge_video_common_alertview_contentview_scrollview =0x7f0a02db;
         public static final int mbridge_video_common_alertview_private_action_button =0x7f0a02dc;
         public static final int mbridge_video_common_alertview_titleview =0x7f0a02dd;
         public static final int mbridge_video_progress_bar =0x7f0a02de;
         public static final int mbridge_video_templete_container =0x7f0a02df;
         public static final int mbridge_video_templete_progressbar =0x7f0a02e0;
         public static final int mbridge_video_templete_videoview =0x7f0a02e1;
         public static final int mbridge_video_templete_webview_parent =0x7f0a02e2;
         public static final int mbridge_videoview_bg =0x7f0a02e3;
         public static final int mbridge_view_cover =0x7f0a02e4;
         public static final int mbridge_viewgroup_ctaroot =0x7f0a02e5;
         public static final int mbridge_windwv_close =0x7f0a02e6;
         /**
          * This ends the run: 0x02e7 minus 0x023c is 0xab, or 171, so counting the first entry the
          * run holds 172 ids. Entry 0x02e8 is not used by any id_N constant below. Their blocks
          * reach only from 0x01b7 up to 0x021d and from 0x0427 up.
          */
         public static final int mbridge_windwv_content_rl =0x7f0a02e7;

    /**
     * The id_N constants form four blocks, all outside the 0x023c to 0x02e7 run. id_1 to id_6 sit
     * at 0x01b7 to 0x01bc, id_7 to id_12 at 0x01ef to 0x01f4, id_13 alone at 0x021d, and id_14 to
     * id_19 at 0x0427 to 0x042c.
     */
    public static final int id_1 =0x7f0a01b7;

    public static final int id_2 =0x7f0a01b8;

    public static final int id_3 =0x7f0a01b9;

    public static final int id_4 =0x7f0a01ba;

    public static final int id_5 =0x7f0a01bb;

    /**
     * id_6 ends the first block at 0x01bc, and the next value, id_7, jumps 0x33 (51) entries to
     * 0x01ef. The names are numbered without a break even though their ids are not.
     */
    public static final int id_6 =0x7f0a01bc;

    public static final int id_7 =0x7f0a01ef;

    public static final int id_8 =0x7f0a01f0;

    public static final int id_9 =0x7f0a01f1;

    public static final int id_10 =0x7f0a01f2;

    public static final int id_11 =0x7f0a01f3;

    public static final int id_12 =0x7f0a01f4;

    /**
     * id_13 at 0x021d has no neighbour in this class. It is the id_N value nearest the start of
     * the mbridge_ run, 0x1f (31) entries below 0x023c.
     */
    public static final int id_13 =0x7f0a021d;

    /**
     * id_14 jumps to 0x0427, which is 0x140 (320) entries above the run's end at 0x02e7.
     */
    public static final int id_14 =0x7f0a0427;

    public static final int id_15 =0x7f0a0428;

    public static final int id_16 =0x7f0a0429;

    public static final int id_17 =0x7f0a042a;

    public static final int id_18 =0x7f0a042b;

    /**
     * id_19 at 0x042c is the highest value in the class. Like the first two blocks, this last
     * block holds six consecutive entries, 0x0427 through 0x042c.
     */
    public static final int id_19 =0x7f0a042c;
}
