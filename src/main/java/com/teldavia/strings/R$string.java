/*
 * Holds a flat table of named int identifiers, one public static field per entry, with no methods
 * and no instances. The fields are grouped by name prefix (auth, biometric, cards, component,
 * contact_us, general, home, intro, kyc, registration, transaction, transfer and a few single
 * entries). Apart from app_name, they are declared in ascending alphabetical order, and their
 * values rise in that same order. Every value in the table is distinct, so a number identifies at
 * most one field. Because the fields are static and not final, there is one shared copy of each,
 * and an assignment anywhere changes what later reads of that field return.
 */
package com.teldavia.strings;

/**
 * Declared final so no subclass can add to or shadow the table, and paired with the private
 * constructor at the end so that the class is only ever used through its static fields, written as
 * R$string.field_name, never as an object.
 */
public final class R$string {

	/**
	 * Neighbouring fields in a group usually differ by exactly one: the three auth entries hold
	 * 2131820576, 2131820577 and 2131820578. Since none of these fields is final, none is a
	 * compile-time constant, so other classes read the field at runtime instead of copying the
	 * number in, and the field cannot be used as a case label in a switch statement.
	 */
	public static int auth_access_token_expired_error = 2131820576;

	public static int auth_access_token_not_found_error = 2131820577;

	public static int auth_refresh_token_not_found_error = 2131820578;

	/**
	 * The sequence skips here, from 2131820578 to 2131820580; no field in this class holds
	 * 2131820579. Code that derives an identifier by adding an offset to a neighbour's value would
	 * land on a number with no field behind it, so always name the field you need.
	 */
	public static int biometric_bottom_sheet_disable_description = 2131820580;

	public static int biometric_bottom_sheet_disable_title = 2131820581;

	public static int biometric_bottom_sheet_enable_description = 2131820582;

	public static int biometric_bottom_sheet_enable_title = 2131820583;

	public static int biometric_create_key = 2131820584;

	public static int biometric_hw_un_available = 2131820585;

	public static int biometric_no_biometric_set = 2131820586;

	public static int biometric_not_support = 2131820587;

	/**
	 * A second gap inside the biometric group: biometric_not_support holds 2131820587 and this
	 * field holds 2131820590, so it is not biometric_not_support plus one, and 2131820588 and
	 * 2131820589 belong to no field here.
	 */
	public static int biometric_save_user = 2131820590;

	public static int biometric_unknown = 2131820591;

	/**
	 * The cards group begins at 2131820599, eight above biometric_unknown at 2131820591, and then
	 * runs without gaps to cards_title at 2131820623, twenty-five consecutive values.
	 */
	public static int cards_change_pin_title = 2131820599;

	public static int cards_order_card_description = 2131820600;

	public static int cards_order_card_title = 2131820601;

	public static int cards_order_card_troy_description = 2131820602;

	public static int cards_order_card_troy_title = 2131820603;

	/**
	 * Within the visa entries, coming_soon sorts before description and title, because c comes
	 * before d and t, and the values follow that alphabetical order: 2131820604, 2131820605,
	 * 2131820606. Do not read the numbering as screen order or display order.
	 */
	public static int cards_order_card_visa_coming_soon = 2131820604;

	public static int cards_order_card_visa_description = 2131820605;

	public static int cards_order_card_visa_title = 2131820606;

	public static int cards_request_new_card_button_title = 2131820607;

	public static int cards_request_new_card_description_one = 2131820608;

	public static int cards_request_new_card_description_one_bold = 2131820609;

	public static int cards_request_new_card_description_two = 2131820610;

	public static int cards_request_new_card_description_two_bold_one = 2131820611;

	public static int cards_request_new_card_description_two_bold_two = 2131820612;

	public static int cards_request_new_card_title = 2131820613;

	public static int cards_status_active = 2131820614;

	public static int cards_status_block = 2131820615;

	public static int cards_status_bottom_sheet_button_block = 2131820616;

	public static int cards_status_bottom_sheet_button_unblock = 2131820617;

	public static int cards_status_bottom_sheet_description_block = 2131820618;

	public static int cards_status_bottom_sheet_description_unblock = 2131820619;

	public static int cards_status_bottom_sheet_title_block = 2131820620;

	public static int cards_status_bottom_sheet_title_unblock = 2131820621;

	public static int cards_status_message = 2131820622;

	public static int cards_title = 2131820623;

	/**
	 * The component entries jump to 2131820645 from the 2131820623 that ends the cards group; the
	 * contact_us group that follows starts at 2131820648, leaving 2131820647 without a field here.
	 */
	public static int component_mobile_place_holder = 2131820645;

	public static int component_mobile_validation = 2131820646;

	public static int contact_us_description = 2131820648;

	public static int contact_us_title = 2131820649;

	public static int contact_us_whatsapp_no_install_confirm = 2131820650;

	public static int contact_us_whatsapp_no_install_description = 2131820651;

	public static int contact_us_whatsapp_no_install_title = 2131820652;

	/**
	 * The general group is the shared pool of short entries and the second largest block:
	 * forty-seven fields holding 2131820724 through 2131820770 with no gaps, one value per field
	 * in alphabetical order of the names.
	 */
	public static int general_activate = 2131820724;

	public static int general_back_to_home = 2131820725;

	public static int general_biometric = 2131820726;

	public static int general_buy_now = 2131820727;

	public static int general_cancel = 2131820728;

	public static int general_close = 2131820729;

	public static int general_confirm = 2131820730;

	public static int general_connection_error = 2131820731;

	public static int general_continue = 2131820732;

	public static int general_coverage = 2131820733;

	public static int general_details = 2131820734;

	public static int general_disable = 2131820735;

	public static int general_dismiss = 2131820736;

	public static int general_email = 2131820737;

	public static int general_enable = 2131820738;

	public static int general_enter = 2131820739;

	/**
	 * general_error, general_failed, general_something_wrong, general_unknown and
	 * general_unknown_error are separate fields with separate values (2131820740, 2131820741,
	 * 2131820760, 2131820765, 2131820766), so comparing an identifier against one of them does not
	 * match the others.
	 */
	public static int general_error = 2131820740;

	public static int general_failed = 2131820741;

	public static int general_in_progress = 2131820742;

	public static int general_internal_server_error = 2131820743;

	public static int general_later = 2131820744;

	public static int general_login = 2131820745;

	public static int general_logout = 2131820746;

	public static int general_merchant_not_active_error = 2131820747;

	public static int general_network = 2131820748;

	public static int general_next = 2131820749;

	public static int general_phone = 2131820750;

	public static int general_popular_destinations = 2131820751;

	public static int general_pos_not_active_error = 2131820752;

	public static int general_previous = 2131820753;

	public static int general_register = 2131820754;

	public static int general_request_invalid_error = 2131820755;

	public static int general_save = 2131820756;

	public static int general_search = 2131820757;

	public static int general_setting = 2131820758;

	public static int general_share = 2131820759;

	public static int general_something_wrong = 2131820760;

	public static int general_successful = 2131820761;

	public static int general_terms_and_condition = 2131820762;

	public static int general_try_again = 2131820763;

	public static int general_understand = 2131820764;

	public static int general_unknown = 2131820765;

	public static int general_unknown_error = 2131820766;

	public static int general_update = 2131820767;

	public static int general_upload = 2131820768;

	public static int general_warning = 2131820769;

	public static int general_whatsapp = 2131820770;

	/**
	 * The home group is the largest block: fifty-nine fields holding 2131820778 through 2131820836
	 * with no gaps. It begins seven above general_whatsapp at 2131820770, so 2131820771 to
	 * 2131820777 have no field in this class.
	 */
	public static int home_bottom_sheet_card_setting_description = 2131820778;

	public static int home_bottom_sheet_card_setting_item_block_card = 2131820779;

	public static int home_bottom_sheet_card_setting_item_change_password = 2131820780;

	public static int home_bottom_sheet_card_setting_title = 2131820781;

	public static int home_change_card_pin_attention_content_one = 2131820782;

	public static int home_change_card_pin_attention_content_two = 2131820783;

	public static int home_change_card_pin_attention_title = 2131820784;

	public static int home_change_card_pin_button_text = 2131820785;

	public static int home_change_card_pin_current_pin_placeholder = 2131820786;

	public static int home_change_card_pin_description = 2131820787;

	public static int home_change_card_pin_dialog_description = 2131820788;

	public static int home_change_card_pin_dialog_title = 2131820789;

	public static int home_change_card_pin_menu_title = 2131820790;

	public static int home_change_card_pin_new_pin_placeholder = 2131820791;

	public static int home_change_card_pin_repeat_new_pin_placeholder = 2131820792;

	public static int home_change_card_pin_validation_error_message = 2131820793;

	public static int home_change_card_status_dialog_description = 2131820794;

	public static int home_description_verification_code = 2131820795;

	/**
	 * The numbered items are ordered by the spelled-out word, not by number: five, four, one, six,
	 * three, two. As a result item one holds 2131820800 and item two holds 2131820806, so
	 * iterating by value does not visit the items from one to six in sequence.
	 */
	public static int home_faq_item_five_content = 2131820796;

	public static int home_faq_item_five_title = 2131820797;

	public static int home_faq_item_four_content = 2131820798;

	public static int home_faq_item_four_title = 2131820799;

	public static int home_faq_item_one_content = 2131820800;

	public static int home_faq_item_one_title = 2131820801;

	public static int home_faq_item_six_content = 2131820802;

	public static int home_faq_item_six_title = 2131820803;

	public static int home_faq_item_three_content = 2131820804;

	public static int home_faq_item_three_title = 2131820805;

	public static int home_faq_item_two_content = 2131820806;

	public static int home_faq_item_two_title = 2131820807;

	public static int home_last_transactions_title = 2131820808;

	public static int home_nav_bar_cards_title = 2131820809;

	public static int home_nav_bar_cash_backs_title = 2131820810;

	public static int home_nav_bar_home_title = 2131820811;

	public static int home_nav_bar_menu_title = 2131820812;

	public static int home_nav_bar_transactions_title = 2131820813;

	public static int home_nav_bar_transfer_title = 2131820814;

	public static int home_new_card_button_title = 2131820815;

	public static int home_new_card_description = 2131820816;

	public static int home_no_card_button_title = 2131820817;

	/**
	 * The same word ordering applies to these five items: five is 2131820818, four is 2131820819,
	 * one is 2131820820, three is 2131820821 and two is 2131820822.
	 */
	public static int home_no_card_item_five_title = 2131820818;

	public static int home_no_card_item_four_title = 2131820819;

	public static int home_no_card_item_one_title = 2131820820;

	public static int home_no_card_item_three_title = 2131820821;

	public static int home_no_card_item_two_title = 2131820822;

	public static int home_pay_red_masked_number = 2131820823;

	public static int home_profile_about = 2131820824;

	public static int home_profile_about_copyright = 2131820825;

	public static int home_profile_about_description = 2131820826;

	public static int home_profile_biometric = 2131820827;

	public static int home_profile_change_language = 2131820828;

	public static int home_profile_change_pass_code = 2131820829;

	public static int home_profile_change_server = 2131820830;

	public static int home_profile_change_server_description = 2131820831;

	public static int home_profile_help = 2131820832;

	public static int home_profile_logout = 2131820833;

	public static int home_profile_logout_dialog_message = 2131820834;

	public static int home_profile_support = 2131820835;

	public static int home_send_verification_code_message = 2131820836;

	/**
	 * The intro entries run from 2131820840 to 2131820848, four above
	 * home_send_verification_code_message at 2131820836, and the slide pairs again follow the
	 * four, one, three, two word order rather than slide number.
	 */
	public static int intro_slide_button_title = 2131820840;

	public static int intro_slide_four_content = 2131820841;

	public static int intro_slide_four_title = 2131820842;

	public static int intro_slide_one_content = 2131820843;

	public static int intro_slide_one_title = 2131820844;

	public static int intro_slide_three_content = 2131820845;

	public static int intro_slide_three_title = 2131820846;

	public static int intro_slide_two_content = 2131820847;

	public static int intro_slide_two_title = 2131820848;

	/**
	 * The kyc group holds forty-three fields with consecutive values from 2131820849 to
	 * 2131820891. Because the intro group ends at 2131820848, kyc_address is the value right after
	 * intro_slide_two_title, so the two groups form one unbroken run.
	 */
	public static int kyc_address = 2131820849;

	public static int kyc_address_city = 2131820850;

	public static int kyc_address_city_bottom_sheet_title = 2131820851;

	public static int kyc_address_country = 2131820852;

	public static int kyc_address_country_bottom_sheet_title = 2131820853;

	public static int kyc_address_postal_code = 2131820854;

	public static int kyc_address_province = 2131820855;

	public static int kyc_address_province_bottom_sheet_title = 2131820856;

	public static int kyc_address_title = 2131820857;

	public static int kyc_english_validation_error = 2131820858;

	public static int kyc_personal_information_birth_date = 2131820859;

	public static int kyc_personal_information_first_name = 2131820860;

	public static int kyc_personal_information_job_title = 2131820861;

	public static int kyc_personal_information_last_name = 2131820862;

	public static int kyc_personal_information_national_id = 2131820863;

	/**
	 * Each entry whose name ends in validation_error sits directly after the field it is named
	 * after, because the longer name sorts after its own prefix: national_id is 2131820863 and
	 * national_id_validation_error is 2131820864.
	 */
	public static int kyc_personal_information_national_id_validation_error = 2131820864;

	public static int kyc_personal_information_passport_number = 2131820865;

	public static int kyc_personal_information_phone_number = 2131820866;

	public static int kyc_personal_information_phone_number_validation_error = 2131820867;

	public static int kyc_personal_information_title = 2131820868;

	public static int kyc_tool_bar_title = 2131820869;

	public static int kyc_upload_address_image = 2131820870;

	public static int kyc_upload_address_image_upload = 2131820871;

	public static int kyc_upload_contract_guide_requirement = 2131820872;

	public static int kyc_upload_document_guide_contract = 2131820873;

	public static int kyc_upload_document_guide_description_one = 2131820874;

	public static int kyc_upload_document_guide_description_two = 2131820875;

	public static int kyc_upload_document_guide_requirement = 2131820876;

	public static int kyc_upload_document_guide_requirements = 2131820877;

	public static int kyc_upload_document_guide_title = 2131820878;

	public static int kyc_upload_document_title = 2131820879;

	public static int kyc_upload_image_upload_mim_type = 2131820880;

	public static int kyc_upload_passport_image = 2131820881;

	public static int kyc_upload_passport_image_upload = 2131820882;

	public static int kyc_verify_identity_button_title = 2131820883;

	public static int kyc_verify_identity_success_button_title = 2131820884;

	public static int kyc_verify_identity_success_description_one = 2131820885;

	public static int kyc_verify_identity_success_description_title = 2131820886;

	public static int kyc_verify_identity_success_description_two = 2131820887;

	public static int kyc_verify_identity_success_description_two_active = 2131820888;

	public static int kyc_verify_identity_success_title = 2131820889;

	public static int kyc_verify_identity_success_tool_bar_title = 2131820890;

	public static int kyc_verify_identity_title = 2131820891;

	/**
	 * permission_message stands alone at 2131820959, sixty-eight above the last kyc value
	 * 2131820891, with no field on either side within four values.
	 */
	public static int permission_message = 2131820959;

	/**
	 * The registration group holds forty-one fields with consecutive values from 2131820963 to
	 * 2131821003. It starts four above permission_message.
	 */
	public static int registration_biometric_sub_title = 2131820963;

	public static int registration_biometric_title = 2131820964;

	public static int registration_change_password_current_pass_code_title = 2131820965;

	public static int registration_change_password_new_pass_code_title = 2131820966;

	public static int registration_change_password_repeat_new_pass_code_title = 2131820967;

	public static int registration_description_email_login = 2131820968;

	public static int registration_description_mobile_login = 2131820969;

	public static int registration_description_verification_code = 2131820970;

	public static int registration_email_validation_error_message = 2131820971;

	public static int registration_enter_email_description = 2131820972;

	public static int registration_enter_email_terms_and_condition = 2131820973;

	public static int registration_forget_password_description_bottom_sheet = 2131820974;

	public static int registration_forget_password_title = 2131820975;

	public static int registration_login_title = 2131820976;

	public static int registration_mobile_button_title = 2131820977;

	public static int registration_mobile_description = 2131820978;

	public static int registration_mobile_number = 2131820979;

	public static int registration_mobile_title = 2131820980;

	public static int registration_mobile_validation = 2131820981;

	public static int registration_mobile_validation_error = 2131820982;

	public static int registration_pin_code_view_change_user_title = 2131820983;

	public static int registration_pin_code_view_error_repeat_pin = 2131820984;

	public static int registration_pin_code_view_title_enter_pin = 2131820985;

	public static int registration_pin_code_view_title_forget_pin = 2131820986;

	public static int registration_pin_code_view_title_repeat_pin = 2131820987;

	public static int registration_pin_code_view_title_set_pin = 2131820988;

	public static int registration_send_verification_code_message = 2131820989;

	public static int registration_set_pin_code_view_description = 2131820990;

	public static int registration_set_repeat_pin_code_view_description = 2131820991;

	public static int registration_terms = 2131820992;

	public static int registration_title_login_with_other = 2131820993;

	public static int registration_title_verification_code = 2131820994;

	public static int registration_verification_button_title = 2131820995;

	/**
	 * The resend_code and resend_time pair appears twice under different names, once with
	 * verification_code in the name (2131820996, 2131820997) and once without (2131821001,
	 * 2131821002); each of the four is a separate field with its own value.
	 */
	public static int registration_verification_code_resend_code = 2131820996;

	public static int registration_verification_code_resend_time = 2131820997;

	public static int registration_verification_description = 2131820998;

	public static int registration_verification_edit_number = 2131820999;

	public static int registration_verification_enter_code = 2131821000;

	public static int registration_verification_resend_code = 2131821001;

	public static int registration_verification_resend_time = 2131821002;

	public static int registration_verification_title = 2131821003;

	/**
	 * The two select_lang fields hold 2131821006 and 2131821007, three above the end of the
	 * registration group at 2131821003.
	 */
	public static int select_lang_text_description = 2131821006;

	public static int select_lang_text_title = 2131821007;

	/**
	 * The transaction group holds thirteen consecutive values from 2131821020 to 2131821032, and
	 * the transfer group carries on directly from 2131821033, so the two groups together form one
	 * run of thirty-eight values with no gap.
	 */
	public static int transaction_description_title = 2131821020;

	public static int transaction_failed_status = 2131821021;

	public static int transaction_filter_all_text = 2131821022;

	public static int transaction_filter_deposit_text = 2131821023;

	public static int transaction_filter_refund_text = 2131821024;

	public static int transaction_filter_reversal_text = 2131821025;

	public static int transaction_filter_withdraw_text = 2131821026;

	public static int transaction_in_progress_status = 2131821027;

	public static int transaction_no_transaction_found = 2131821028;

	public static int transaction_reference_number_title = 2131821029;

	public static int transaction_success_status = 2131821030;

	public static int transaction_time_title = 2131821031;

	public static int transaction_title = 2131821032;

	/**
	 * The transfer group holds twenty-five fields ending at 2131821057, the largest value in the
	 * class. transfer_amount and transfer_amount_tl differ by one (2131821033 and 2131821034), as
	 * the shorter name sorts first.
	 */
	public static int transfer_amount = 2131821033;

	public static int transfer_amount_tl = 2131821034;

	public static int transfer_approve = 2131821035;

	public static int transfer_balance = 2131821036;

	public static int transfer_coming_soon = 2131821037;

	public static int transfer_current_tl = 2131821038;

	public static int transfer_description = 2131821039;

	public static int transfer_description_hint = 2131821040;

	public static int transfer_from = 2131821041;

	public static int transfer_method = 2131821042;

	public static int transfer_payment_method = 2131821043;

	public static int transfer_payment_type = 2131821044;

	public static int transfer_reference_number = 2131821045;

	public static int transfer_save_destination = 2131821046;

	public static int transfer_status_failed = 2131821047;

	public static int transfer_status_failed_description = 2131821048;

	public static int transfer_status_success = 2131821049;

	public static int transfer_status_success_description = 2131821050;

	public static int transfer_status_unknown = 2131821051;

	public static int transfer_status_unknown_description = 2131821052;

	public static int transfer_time = 2131821053;

	public static int transfer_title = 2131821054;

	public static int transfer_to = 2131821055;

	public static int transfer_transaction_details = 2131821056;

	public static int transfer_verify_description = 2131821057;

	/**
	 * Declared last but holding the smallest value, 2131820575, one below
	 * auth_access_token_expired_error. By name it also sorts first, since app comes before auth,
	 * so declaration position here does not match either ordering. Sort by value or by name
	 * explicitly instead of relying on where a field is declared.
	 */
	public static int app_name = 2131820575;

	/**
	 * The only constructor is private and nothing in the class calls it, so no instance is ever
	 * created; all access goes through the static fields.
	 */
	private R$string() {}

}
