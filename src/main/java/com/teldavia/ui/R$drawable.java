/*
 * Maps drawable names to int ids, one public static field per image, for code that needs an id
 * rather than a name. No methods live here, and the private constructor stops instances, so the
 * class acts only as a namespace. The fields are not final, so a reader gets whatever value was
 * last written, not a compile-time constant, and none of them can be a switch case label. Values
 * rise in the order listed, mostly by one, with gaps where no name is declared.
 */
package com.teldavia.ui;

public final class R$drawable {
    /**
     * Private and empty so no instance can be made; every member is static.
     */
    private R$drawable() {}

    public static int about_cover = 2131230802;
    public static int active_troy = 2131230803;
    public static int angular_gradient = 2131230804;
    /**
     * The ids jump here from angular_gradient at 2131230804 to 2131230917, and no name uses the
     * values in between, so these ids are not dense indexes.
     */
    public static int ic_24_support = 2131230917;
    public static int ic_account = 2131230918;
    public static int ic_add_card = 2131230919;
    public static int ic_arrow_back = 2131230920;
    public static int ic_arrow_down = 2131230921;
    public static int ic_arrow_left = 2131230922;
    public static int ic_arrow_right = 2131230923;
    public static int ic_atm = 2131230924;
    public static int ic_avatar = 2131230925;
    public static int ic_block = 2131230926;
    public static int ic_caching = 2131230927;
    public static int ic_calender = 2131230928;
    /**
     * Another gap: ic_calender is 2131230928 and ic_card_block is 2131230935, so six values are
     * skipped. Code must not derive one id from another by adding an offset.
     */
    public static int ic_card_block = 2131230935;
    public static int ic_cash = 2131230936;
    public static int ic_change_card_pin = 2131230937;
    public static int ic_change_image = 2131230938;
    public static int ic_change_pin_lock = 2131230939;
    public static int ic_check = 2131230940;
    public static int ic_chip_card = 2131230941;
    public static int ic_close = 2131230942;
    public static int ic_copy = 2131230943;
    public static int ic_credit_card = 2131230944;
    public static int ic_data_transfer = 2131230945;
    public static int ic_delete = 2131230946;
    public static int ic_deposit = 2131230947;
    public static int ic_edit = 2131230948;
    public static int ic_eye = 2131230949;
    public static int ic_eye_dismiss = 2131230950;
    public static int ic_faile = 2131230951;
    public static int ic_finger_print = 2131230952;
    public static int ic_home_address = 2131230953;
    public static int ic_inbox = 2131230954;
    public static int ic_info = 2131230955;
    public static int ic_instagram = 2131230956;
    public static int ic_intro_slide_four = 2131230957;
    public static int ic_intro_slide_one = 2131230958;
    public static int ic_intro_slide_three = 2131230959;
    public static int ic_intro_slide_two = 2131230960;
    public static int ic_launcher_foreground = 2131230961;
    public static int ic_left_arrow = 2131230962;
    public static int ic_linked_in = 2131230963;
    public static int ic_lire = 2131230964;
    public static int ic_localization = 2131230965;
    public static int ic_lock = 2131230966;
    public static int ic_login_google = 2131230967;
    public static int ic_logo = 2131230968;
    public static int ic_logout = 2131230969;
    public static int ic_menu = 2131230970;
    public static int ic_mobile = 2131230971;
    public static int ic_more = 2131230972;
    public static int ic_nav_bar_home = 2131230973;
    public static int ic_nav_bar_setting = 2131230974;
    public static int ic_nav_bar_transaction = 2131230975;
    /**
     * ic_online_deposit skips one value after ic_nav_bar_transaction (2131230975 to 2131230977),
     * and ic_pass_code skips another, so neighbours in this list are not always one apart.
     */
    public static int ic_online_deposit = 2131230977;
    public static int ic_pass_code = 2131230979;
    public static int ic_personal_information = 2131230982;
    public static int ic_play = 2131230983;
    public static int ic_plus = 2131230984;
    public static int ic_plus_green = 2131230985;
    public static int ic_qr_code = 2131230986;
    public static int ic_question = 2131230987;
    public static int ic_refund = 2131230988;
    public static int ic_resend = 2131230989;
    public static int ic_reversal = 2131230990;
    public static int ic_right_arrow = 2131230991;
    public static int ic_save = 2131230992;
    public static int ic_search = 2131230993;
    public static int ic_secure = 2131230994;
    public static int ic_share = 2131230995;
    public static int ic_shop = 2131230996;
    public static int ic_splash = 2131230997;
    public static int ic_success = 2131230998;
    public static int ic_support = 2131230999;
    public static int ic_telegram = 2131231000;
    public static int ic_three_dot = 2131231001;
    public static int ic_transfer = 2131231002;
    public static int ic_troy = 2131231003;
    public static int ic_troy_card = 2131231004;
    public static int ic_turn = 2131231005;
    public static int ic_upload_document = 2131231006;
    public static int ic_user = 2131231007;
    public static int ic_verification_code = 2131231008;
    public static int ic_verify_identity = 2131231009;
    public static int ic_visa = 2131231010;
    public static int ic_visa_card = 2131231011;
    public static int ic_wallet = 2131231012;
    public static int ic_warning = 2131231013;
    public static int ic_whats_app = 2131231014;
    public static int ic_whats_app_about = 2131231015;
    public static int ic_withdraw = 2131231016;
    public static int ic_x = 2131231017;
    public static int login = 2131231018;
    public static int logo = 2131231019;
    public static int no_card_cover = 2131231020;
    /**
     * The last names leave wider gaps, from 2131231020 to 2131231034 and on to 2131231039 and
     * 2131231043. Each id is still unique within the class.
     */
    public static int teldavia_card_registration_success = 2131231034;
    public static int temp = 2131231039;
    public static int troy_background = 2131231043;
    public static int troy_block = 2131231044;
    public static int visa_card = 2131231045;
    public static int visa_card_background = 2131231046;
}
