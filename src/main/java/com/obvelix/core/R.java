package com.obvelix.core;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int dialog_bottom_in = 2130772010;
        public static final int dialog_bottom_out = 2130772011;
        public static final int dialog_ios_in = 2130772012;
        public static final int dialog_ios_out = 2130772013;
        public static final int dialog_left_in = 2130772014;
        public static final int dialog_left_out = 2130772015;
        public static final int dialog_right_in = 2130772016;
        public static final int dialog_right_out = 2130772017;
        public static final int dialog_scale_in = 2130772018;
        public static final int dialog_scale_out = 2130772019;
        public static final int dialog_top_in = 2130772020;
        public static final int dialog_top_out = 2130772021;
        public static final int item_animation_fall_down = 2130772041;
        public static final int item_animation_from_bottom = 2130772042;
        public static final int item_animation_from_right = 2130772043;
        public static final int layout_animation_fall_down = 2130772044;
        public static final int layout_animation_from_bottom = 2130772045;
        public static final int layout_animation_from_right = 2130772046;
        public static final int slide_in = 2130772074;
        public static final int slide_left_in = 2130772075;
        public static final int slide_left_out = 2130772076;
        public static final int slide_out = 2130772077;
        public static final int slide_right_in = 2130772078;
        public static final int slide_right_out = 2130772079;

        private anim() {
        }
    }

    public static final class attr {
        public static final int barColor = 2130903153;
        public static final int barSpinCycleTime = 2130903155;
        public static final int barWidth = 2130903156;
        public static final int circleRadius = 2130903269;
        public static final int civ_border_color = 2130903276;
        public static final int civ_border_overlay = 2130903277;
        public static final int civ_border_width = 2130903278;
        public static final int civ_circle_background_color = 2130903279;
        public static final int color_countdown = 2130903323;
        public static final int color_normal = 2130903324;
        public static final int cpv_innerBackgroundColor = 2130903377;
        public static final int cpv_innerPadding = 2130903378;
        public static final int cpv_innerProgressColor = 2130903379;
        public static final int cpv_outerColor = 2130903380;
        public static final int cpv_outerSize = 2130903381;
        public static final int cpv_progressNormalColor = 2130903382;
        public static final int cpv_progressNormalSize = 2130903383;
        public static final int cpv_progressReachColor = 2130903384;
        public static final int cpv_progressReachSize = 2130903385;
        public static final int cpv_progressStartArc = 2130903386;
        public static final int cpv_progressStyle = 2130903387;
        public static final int cpv_progressTextColor = 2130903388;
        public static final int cpv_progressTextOffset = 2130903389;
        public static final int cpv_progressTextPrefix = 2130903390;
        public static final int cpv_progressTextSize = 2130903391;
        public static final int cpv_progressTextSkewX = 2130903392;
        public static final int cpv_progressTextSuffix = 2130903393;
        public static final int cpv_progressTextVisible = 2130903394;
        public static final int cpv_radius = 2130903395;
        public static final int cpv_reachCapRound = 2130903396;
        public static final int fillRadius = 2130903503;
        public static final int flow_equally = 2130903506;
        public static final int flow_equally_count = 2130903507;
        public static final int flow_fold = 2130903512;
        public static final int flow_foldLines = 2130903513;
        public static final int flow_gravity = 2130903514;
        public static final int flow_horizontalSpacing = 2130903518;
        public static final int flow_max_multiple = 2130903525;
        public static final int flow_mode = 2130903526;
        public static final int flow_verticalSpacing = 2130903531;
        public static final int linearProgress = 2130903779;
        public static final int mv_backgroundColor = 2130903901;
        public static final int mv_cornerRadius = 2130903902;
        public static final int mv_isRadiusHalfHeight = 2130903903;
        public static final int mv_isWidthHeightEqual = 2130903904;
        public static final int mv_strokeColor = 2130903905;
        public static final int mv_strokeWidth = 2130903906;
        public static final int pro_check_icon = 2130903979;
        public static final int pro_text1 = 2130903980;
        public static final int pro_text2 = 2130903981;
        public static final int pro_text_color = 2130903982;
        public static final int pro_text_size = 2130903983;
        public static final int pro_uncheck_icon = 2130903984;
        public static final int progressIndeterminate = 2130903987;
        public static final int rimColor = 2130904021;
        public static final int rimWidth = 2130904022;
        public static final int spinSpeed = 2130904082;
        public static final int tl_divider_color = 2130904247;
        public static final int tl_divider_padding = 2130904248;
        public static final int tl_divider_width = 2130904249;
        public static final int tl_iconGravity = 2130904250;
        public static final int tl_iconHeight = 2130904251;
        public static final int tl_iconMargin = 2130904252;
        public static final int tl_iconVisible = 2130904253;
        public static final int tl_iconWidth = 2130904254;
        public static final int tl_indicator_anim_duration = 2130904255;
        public static final int tl_indicator_anim_enable = 2130904256;
        public static final int tl_indicator_bounce_enable = 2130904257;
        public static final int tl_indicator_color = 2130904258;
        public static final int tl_indicator_corner_radius = 2130904259;
        public static final int tl_indicator_gravity = 2130904260;
        public static final int tl_indicator_height = 2130904261;
        public static final int tl_indicator_margin_bottom = 2130904262;
        public static final int tl_indicator_margin_left = 2130904263;
        public static final int tl_indicator_margin_right = 2130904264;
        public static final int tl_indicator_margin_top = 2130904265;
        public static final int tl_indicator_style = 2130904266;
        public static final int tl_indicator_width = 2130904267;
        public static final int tl_indicator_width_equal_title = 2130904268;
        public static final int tl_tab_padding = 2130904269;
        public static final int tl_tab_space_equal = 2130904270;
        public static final int tl_tab_width = 2130904271;
        public static final int tl_textAllCaps = 2130904272;
        public static final int tl_textBold = 2130904273;
        public static final int tl_textSelectColor = 2130904274;
        public static final int tl_textUnselectColor = 2130904275;
        public static final int tl_textsize = 2130904276;
        public static final int tl_underline_color = 2130904277;
        public static final int tl_underline_gravity = 2130904278;
        public static final int tl_underline_height = 2130904279;
        public static final int use_type = 2130904329;
        public static final int vcv_et_bg = 2130904331;
        public static final int vcv_et_cursor = 2130904332;
        public static final int vcv_et_cursor_visible = 2130904333;
        public static final int vcv_et_inputType = 2130904334;
        public static final int vcv_et_number = 2130904335;
        public static final int vcv_et_spacing = 2130904336;
        public static final int vcv_et_text_color = 2130904337;
        public static final int vcv_et_text_size = 2130904338;
        public static final int vcv_et_width = 2130904339;
        public static final int wheelview_dividerColor = 2130904356;
        public static final int wheelview_dividerWidth = 2130904357;
        public static final int wheelview_gravity = 2130904358;
        public static final int wheelview_lineSpacingMultiplier = 2130904359;
        public static final int wheelview_textColorCenter = 2130904360;
        public static final int wheelview_textColorOut = 2130904361;
        public static final int wheelview_textSize = 2130904362;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black10 = 2131034146;
        public static final int black15 = 2131034147;
        public static final int black20 = 2131034148;
        public static final int black25 = 2131034149;
        public static final int black30 = 2131034150;
        public static final int black35 = 2131034151;
        public static final int black40 = 2131034152;
        public static final int black45 = 2131034153;
        public static final int black5 = 2131034154;
        public static final int black50 = 2131034155;
        public static final int black55 = 2131034156;
        public static final int black60 = 2131034157;
        public static final int black65 = 2131034158;
        public static final int black70 = 2131034159;
        public static final int black75 = 2131034160;
        public static final int black80 = 2131034161;
        public static final int black85 = 2131034162;
        public static final int black90 = 2131034163;
        public static final int black95 = 2131034164;
        public static final int blue = 2131034165;
        public static final int color33320 = 2131034179;
        public static final int color33380 = 2131034180;
        public static final int color99 = 2131034181;
        public static final int colorAccent = 2131034182;
        public static final int colorBackGround = 2131034183;
        public static final int colorButtonDisable = 2131034184;
        public static final int colorButtonPressed = 2131034185;
        public static final int colorCancel = 2131034186;
        public static final int colorConfirm = 2131034187;
        public static final int colorLine = 2131034188;
        public static final int colorLink = 2131034189;
        public static final int colorMainText = 2131034190;
        public static final int colorMinorText = 2131034191;
        public static final int colorPrimary = 2131034192;
        public static final int colorPrimaryDark = 2131034193;
        public static final int colorReminderText = 2131034194;
        public static final int color_003e83 = 2131034195;
        public static final int color_928df1 = 2131034201;
        public static final int color_f081e8 = 2131034223;
        public static final int gold = 2131034276;
        public static final int gray = 2131034277;
        public static final int green = 2131034278;
        public static final int orange = 2131034369;
        public static final int pink = 2131034370;
        public static final int purple = 2131034423;
        public static final int red = 2131034428;
        public static final int selector_countdown_color = 2131034435;
        public static final int status_half_transparent = 2131034436;
        public static final int textColorGray = 2131034447;
        public static final int transparent = 2131034450;
        public static final int white = 2131034493;
        public static final int white10 = 2131034494;
        public static final int white15 = 2131034495;
        public static final int white20 = 2131034496;
        public static final int white25 = 2131034497;
        public static final int white30 = 2131034498;
        public static final int white35 = 2131034499;
        public static final int white40 = 2131034500;
        public static final int white45 = 2131034501;
        public static final int white5 = 2131034502;
        public static final int white50 = 2131034503;
        public static final int white55 = 2131034504;
        public static final int white60 = 2131034505;
        public static final int white65 = 2131034506;
        public static final int white70 = 2131034507;
        public static final int white75 = 2131034508;
        public static final int white80 = 2131034509;
        public static final int white85 = 2131034510;
        public static final int white90 = 2131034511;
        public static final int white95 = 2131034512;
        public static final int windowBackground = 2131034513;
        public static final int yellow = 2131034514;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_round_size = 2131099731;
        public static final int common_margin = 2131099736;
        public static final int dialog_menu_round_size = 2131099794;
        public static final int dialog_message_round_size = 2131099795;
        public static final int dp_0 = 2131099798;
        public static final int dp_0_1 = 2131099799;
        public static final int dp_0_5 = 2131099800;
        public static final int dp_1 = 2131099801;
        public static final int dp_10 = 2131099802;
        public static final int dp_100 = 2131099803;
        public static final int dp_101 = 2131099804;
        public static final int dp_102 = 2131099805;
        public static final int dp_103 = 2131099806;
        public static final int dp_104 = 2131099807;
        public static final int dp_105 = 2131099808;
        public static final int dp_106 = 2131099809;
        public static final int dp_107 = 2131099810;
        public static final int dp_108 = 2131099811;
        public static final int dp_109 = 2131099812;
        public static final int dp_11 = 2131099813;
        public static final int dp_110 = 2131099814;
        public static final int dp_111 = 2131099815;
        public static final int dp_112 = 2131099816;
        public static final int dp_113 = 2131099817;
        public static final int dp_114 = 2131099818;
        public static final int dp_115 = 2131099819;
        public static final int dp_116 = 2131099820;
        public static final int dp_117 = 2131099821;
        public static final int dp_118 = 2131099822;
        public static final int dp_119 = 2131099823;
        public static final int dp_12 = 2131099824;
        public static final int dp_120 = 2131099825;
        public static final int dp_121 = 2131099826;
        public static final int dp_122 = 2131099827;
        public static final int dp_123 = 2131099828;
        public static final int dp_124 = 2131099829;
        public static final int dp_125 = 2131099830;
        public static final int dp_126 = 2131099831;
        public static final int dp_127 = 2131099832;
        public static final int dp_128 = 2131099833;
        public static final int dp_129 = 2131099834;
        public static final int dp_13 = 2131099835;
        public static final int dp_130 = 2131099836;
        public static final int dp_131 = 2131099837;
        public static final int dp_132 = 2131099838;
        public static final int dp_133 = 2131099839;
        public static final int dp_134 = 2131099840;
        public static final int dp_135 = 2131099841;
        public static final int dp_136 = 2131099842;
        public static final int dp_137 = 2131099843;
        public static final int dp_138 = 2131099844;
        public static final int dp_139 = 2131099845;
        public static final int dp_14 = 2131099846;
        public static final int dp_140 = 2131099847;
        public static final int dp_141 = 2131099848;
        public static final int dp_142 = 2131099849;
        public static final int dp_143 = 2131099850;
        public static final int dp_144 = 2131099851;
        public static final int dp_145 = 2131099852;
        public static final int dp_146 = 2131099853;
        public static final int dp_147 = 2131099854;
        public static final int dp_148 = 2131099855;
        public static final int dp_149 = 2131099856;
        public static final int dp_15 = 2131099857;
        public static final int dp_150 = 2131099858;
        public static final int dp_151 = 2131099859;
        public static final int dp_152 = 2131099860;
        public static final int dp_153 = 2131099861;
        public static final int dp_154 = 2131099862;
        public static final int dp_155 = 2131099863;
        public static final int dp_156 = 2131099864;
        public static final int dp_157 = 2131099865;
        public static final int dp_158 = 2131099866;
        public static final int dp_159 = 2131099867;
        public static final int dp_16 = 2131099868;
        public static final int dp_160 = 2131099869;
        public static final int dp_161 = 2131099870;
        public static final int dp_162 = 2131099871;
        public static final int dp_163 = 2131099872;
        public static final int dp_164 = 2131099873;
        public static final int dp_165 = 2131099874;
        public static final int dp_166 = 2131099875;
        public static final int dp_167 = 2131099876;
        public static final int dp_168 = 2131099877;
        public static final int dp_169 = 2131099878;
        public static final int dp_17 = 2131099879;
        public static final int dp_170 = 2131099880;
        public static final int dp_171 = 2131099881;
        public static final int dp_172 = 2131099882;
        public static final int dp_173 = 2131099883;
        public static final int dp_174 = 2131099884;
        public static final int dp_175 = 2131099885;
        public static final int dp_176 = 2131099886;
        public static final int dp_177 = 2131099887;
        public static final int dp_178 = 2131099888;
        public static final int dp_179 = 2131099889;
        public static final int dp_18 = 2131099890;
        public static final int dp_180 = 2131099891;
        public static final int dp_181 = 2131099892;
        public static final int dp_182 = 2131099893;
        public static final int dp_183 = 2131099894;
        public static final int dp_184 = 2131099895;
        public static final int dp_185 = 2131099896;
        public static final int dp_186 = 2131099897;
        public static final int dp_187 = 2131099898;
        public static final int dp_188 = 2131099899;
        public static final int dp_189 = 2131099900;
        public static final int dp_19 = 2131099901;
        public static final int dp_190 = 2131099902;
        public static final int dp_191 = 2131099903;
        public static final int dp_192 = 2131099904;
        public static final int dp_193 = 2131099905;
        public static final int dp_194 = 2131099906;
        public static final int dp_195 = 2131099907;
        public static final int dp_196 = 2131099908;
        public static final int dp_197 = 2131099909;
        public static final int dp_198 = 2131099910;
        public static final int dp_199 = 2131099911;
        public static final int dp_1_5 = 2131099912;
        public static final int dp_2 = 2131099913;
        public static final int dp_20 = 2131099914;
        public static final int dp_200 = 2131099915;
        public static final int dp_201 = 2131099916;
        public static final int dp_202 = 2131099917;
        public static final int dp_203 = 2131099918;
        public static final int dp_204 = 2131099919;
        public static final int dp_205 = 2131099920;
        public static final int dp_206 = 2131099921;
        public static final int dp_207 = 2131099922;
        public static final int dp_208 = 2131099923;
        public static final int dp_209 = 2131099924;
        public static final int dp_21 = 2131099925;
        public static final int dp_210 = 2131099926;
        public static final int dp_211 = 2131099927;
        public static final int dp_212 = 2131099928;
        public static final int dp_213 = 2131099929;
        public static final int dp_214 = 2131099930;
        public static final int dp_215 = 2131099931;
        public static final int dp_216 = 2131099932;
        public static final int dp_217 = 2131099933;
        public static final int dp_218 = 2131099934;
        public static final int dp_219 = 2131099935;
        public static final int dp_22 = 2131099936;
        public static final int dp_220 = 2131099937;
        public static final int dp_221 = 2131099938;
        public static final int dp_222 = 2131099939;
        public static final int dp_223 = 2131099940;
        public static final int dp_224 = 2131099941;
        public static final int dp_225 = 2131099942;
        public static final int dp_226 = 2131099943;
        public static final int dp_227 = 2131099944;
        public static final int dp_228 = 2131099945;
        public static final int dp_229 = 2131099946;
        public static final int dp_23 = 2131099947;
        public static final int dp_230 = 2131099948;
        public static final int dp_231 = 2131099949;
        public static final int dp_232 = 2131099950;
        public static final int dp_233 = 2131099951;
        public static final int dp_234 = 2131099952;
        public static final int dp_235 = 2131099953;
        public static final int dp_236 = 2131099954;
        public static final int dp_237 = 2131099955;
        public static final int dp_238 = 2131099956;
        public static final int dp_239 = 2131099957;
        public static final int dp_24 = 2131099958;
        public static final int dp_240 = 2131099959;
        public static final int dp_241 = 2131099960;
        public static final int dp_242 = 2131099961;
        public static final int dp_243 = 2131099962;
        public static final int dp_244 = 2131099963;
        public static final int dp_245 = 2131099964;
        public static final int dp_246 = 2131099965;
        public static final int dp_247 = 2131099966;
        public static final int dp_248 = 2131099967;
        public static final int dp_249 = 2131099968;
        public static final int dp_25 = 2131099969;
        public static final int dp_250 = 2131099970;
        public static final int dp_251 = 2131099971;
        public static final int dp_252 = 2131099972;
        public static final int dp_253 = 2131099973;
        public static final int dp_254 = 2131099974;
        public static final int dp_255 = 2131099975;
        public static final int dp_256 = 2131099976;
        public static final int dp_257 = 2131099977;
        public static final int dp_258 = 2131099978;
        public static final int dp_259 = 2131099979;
        public static final int dp_26 = 2131099980;
        public static final int dp_260 = 2131099981;
        public static final int dp_261 = 2131099982;
        public static final int dp_262 = 2131099983;
        public static final int dp_263 = 2131099984;
        public static final int dp_264 = 2131099985;
        public static final int dp_265 = 2131099986;
        public static final int dp_266 = 2131099987;
        public static final int dp_267 = 2131099988;
        public static final int dp_268 = 2131099989;
        public static final int dp_269 = 2131099990;
        public static final int dp_27 = 2131099991;
        public static final int dp_270 = 2131099992;
        public static final int dp_271 = 2131099993;
        public static final int dp_272 = 2131099994;
        public static final int dp_273 = 2131099995;
        public static final int dp_274 = 2131099996;
        public static final int dp_275 = 2131099997;
        public static final int dp_276 = 2131099998;
        public static final int dp_277 = 2131099999;
        public static final int dp_278 = 2131100000;
        public static final int dp_279 = 2131100001;
        public static final int dp_28 = 2131100002;
        public static final int dp_280 = 2131100003;
        public static final int dp_281 = 2131100004;
        public static final int dp_282 = 2131100005;
        public static final int dp_283 = 2131100006;
        public static final int dp_284 = 2131100007;
        public static final int dp_285 = 2131100008;
        public static final int dp_286 = 2131100009;
        public static final int dp_287 = 2131100010;
        public static final int dp_288 = 2131100011;
        public static final int dp_289 = 2131100012;
        public static final int dp_29 = 2131100013;
        public static final int dp_290 = 2131100014;
        public static final int dp_291 = 2131100015;
        public static final int dp_292 = 2131100016;
        public static final int dp_293 = 2131100017;
        public static final int dp_294 = 2131100018;
        public static final int dp_295 = 2131100019;
        public static final int dp_296 = 2131100020;
        public static final int dp_297 = 2131100021;
        public static final int dp_298 = 2131100022;
        public static final int dp_299 = 2131100023;
        public static final int dp_2_5 = 2131100024;
        public static final int dp_3 = 2131100025;
        public static final int dp_30 = 2131100026;
        public static final int dp_300 = 2131100027;
        public static final int dp_301 = 2131100028;
        public static final int dp_302 = 2131100029;
        public static final int dp_303 = 2131100030;
        public static final int dp_304 = 2131100031;
        public static final int dp_305 = 2131100032;
        public static final int dp_306 = 2131100033;
        public static final int dp_307 = 2131100034;
        public static final int dp_308 = 2131100035;
        public static final int dp_309 = 2131100036;
        public static final int dp_31 = 2131100037;
        public static final int dp_310 = 2131100038;
        public static final int dp_311 = 2131100039;
        public static final int dp_312 = 2131100040;
        public static final int dp_313 = 2131100041;
        public static final int dp_314 = 2131100042;
        public static final int dp_315 = 2131100043;
        public static final int dp_316 = 2131100044;
        public static final int dp_317 = 2131100045;
        public static final int dp_318 = 2131100046;
        public static final int dp_319 = 2131100047;
        public static final int dp_32 = 2131100048;
        public static final int dp_320 = 2131100049;
        public static final int dp_321 = 2131100050;
        public static final int dp_322 = 2131100051;
        public static final int dp_323 = 2131100052;
        public static final int dp_324 = 2131100053;
        public static final int dp_325 = 2131100054;
        public static final int dp_326 = 2131100055;
        public static final int dp_327 = 2131100056;
        public static final int dp_328 = 2131100057;
        public static final int dp_329 = 2131100058;
        public static final int dp_33 = 2131100059;
        public static final int dp_330 = 2131100060;
        public static final int dp_331 = 2131100061;
        public static final int dp_332 = 2131100062;
        public static final int dp_333 = 2131100063;
        public static final int dp_334 = 2131100064;
        public static final int dp_335 = 2131100065;
        public static final int dp_336 = 2131100066;
        public static final int dp_337 = 2131100067;
        public static final int dp_338 = 2131100068;
        public static final int dp_339 = 2131100069;
        public static final int dp_34 = 2131100070;
        public static final int dp_340 = 2131100071;
        public static final int dp_341 = 2131100072;
        public static final int dp_342 = 2131100073;
        public static final int dp_343 = 2131100074;
        public static final int dp_344 = 2131100075;
        public static final int dp_345 = 2131100076;
        public static final int dp_346 = 2131100077;
        public static final int dp_347 = 2131100078;
        public static final int dp_348 = 2131100079;
        public static final int dp_349 = 2131100080;
        public static final int dp_35 = 2131100081;
        public static final int dp_350 = 2131100082;
        public static final int dp_351 = 2131100083;
        public static final int dp_352 = 2131100084;
        public static final int dp_353 = 2131100085;
        public static final int dp_354 = 2131100086;
        public static final int dp_355 = 2131100087;
        public static final int dp_356 = 2131100088;
        public static final int dp_357 = 2131100089;
        public static final int dp_358 = 2131100090;
        public static final int dp_359 = 2131100091;
        public static final int dp_36 = 2131100092;
        public static final int dp_360 = 2131100093;
        public static final int dp_365 = 2131100094;
        public static final int dp_366 = 2131100095;
        public static final int dp_367 = 2131100096;
        public static final int dp_368 = 2131100097;
        public static final int dp_369 = 2131100098;
        public static final int dp_37 = 2131100099;
        public static final int dp_370 = 2131100100;
        public static final int dp_371 = 2131100101;
        public static final int dp_372 = 2131100102;
        public static final int dp_373 = 2131100103;
        public static final int dp_374 = 2131100104;
        public static final int dp_375 = 2131100105;
        public static final int dp_376 = 2131100106;
        public static final int dp_377 = 2131100107;
        public static final int dp_378 = 2131100108;
        public static final int dp_379 = 2131100109;
        public static final int dp_38 = 2131100110;
        public static final int dp_380 = 2131100111;
        public static final int dp_39 = 2131100112;
        public static final int dp_3_5 = 2131100113;
        public static final int dp_4 = 2131100114;
        public static final int dp_40 = 2131100115;
        public static final int dp_400 = 2131100116;
        public static final int dp_41 = 2131100117;
        public static final int dp_410 = 2131100118;
        public static final int dp_42 = 2131100119;
        public static final int dp_422 = 2131100120;
        public static final int dp_43 = 2131100121;
        public static final int dp_44 = 2131100122;
        public static final int dp_45 = 2131100123;
        public static final int dp_46 = 2131100124;
        public static final int dp_47 = 2131100125;
        public static final int dp_472 = 2131100126;
        public static final int dp_48 = 2131100127;
        public static final int dp_49 = 2131100128;
        public static final int dp_4_5 = 2131100129;
        public static final int dp_5 = 2131100130;
        public static final int dp_50 = 2131100131;
        public static final int dp_500 = 2131100132;
        public static final int dp_51 = 2131100133;
        public static final int dp_52 = 2131100134;
        public static final int dp_53 = 2131100135;
        public static final int dp_54 = 2131100136;
        public static final int dp_55 = 2131100137;
        public static final int dp_56 = 2131100138;
        public static final int dp_57 = 2131100139;
        public static final int dp_58 = 2131100140;
        public static final int dp_59 = 2131100141;
        public static final int dp_6 = 2131100142;
        public static final int dp_60 = 2131100143;
        public static final int dp_600 = 2131100144;
        public static final int dp_61 = 2131100145;
        public static final int dp_62 = 2131100146;
        public static final int dp_63 = 2131100147;
        public static final int dp_64 = 2131100148;
        public static final int dp_640 = 2131100149;
        public static final int dp_65 = 2131100150;
        public static final int dp_66 = 2131100151;
        public static final int dp_67 = 2131100152;
        public static final int dp_68 = 2131100153;
        public static final int dp_69 = 2131100154;
        public static final int dp_7 = 2131100155;
        public static final int dp_70 = 2131100156;
        public static final int dp_71 = 2131100157;
        public static final int dp_72 = 2131100158;
        public static final int dp_720 = 2131100159;
        public static final int dp_73 = 2131100160;
        public static final int dp_74 = 2131100161;
        public static final int dp_75 = 2131100162;
        public static final int dp_76 = 2131100163;
        public static final int dp_77 = 2131100164;
        public static final int dp_78 = 2131100165;
        public static final int dp_79 = 2131100166;
        public static final int dp_8 = 2131100167;
        public static final int dp_80 = 2131100168;
        public static final int dp_81 = 2131100169;
        public static final int dp_82 = 2131100170;
        public static final int dp_83 = 2131100171;
        public static final int dp_84 = 2131100172;
        public static final int dp_85 = 2131100173;
        public static final int dp_86 = 2131100174;
        public static final int dp_87 = 2131100175;
        public static final int dp_88 = 2131100176;
        public static final int dp_89 = 2131100177;
        public static final int dp_9 = 2131100178;
        public static final int dp_90 = 2131100179;
        public static final int dp_91 = 2131100180;
        public static final int dp_92 = 2131100181;
        public static final int dp_93 = 2131100182;
        public static final int dp_94 = 2131100183;
        public static final int dp_95 = 2131100184;
        public static final int dp_96 = 2131100185;
        public static final int dp_97 = 2131100186;
        public static final int dp_98 = 2131100187;
        public static final int dp_99 = 2131100188;
        public static final int dp_m_1 = 2131100189;
        public static final int dp_m_10 = 2131100190;
        public static final int dp_m_12 = 2131100191;
        public static final int dp_m_2 = 2131100192;
        public static final int dp_m_20 = 2131100193;
        public static final int dp_m_30 = 2131100194;
        public static final int dp_m_5 = 2131100195;
        public static final int dp_m_60 = 2131100196;
        public static final int dp_m_8 = 2131100197;
        public static final int line_size = 2131100211;
        public static final int pickerview_textsize = 2131100457;
        public static final int sp_10 = 2131100459;
        public static final int sp_11 = 2131100460;
        public static final int sp_12 = 2131100461;
        public static final int sp_13 = 2131100462;
        public static final int sp_14 = 2131100463;
        public static final int sp_15 = 2131100464;
        public static final int sp_16 = 2131100465;
        public static final int sp_17 = 2131100466;
        public static final int sp_18 = 2131100467;
        public static final int sp_19 = 2131100468;
        public static final int sp_20 = 2131100469;
        public static final int sp_21 = 2131100470;
        public static final int sp_22 = 2131100471;
        public static final int sp_23 = 2131100472;
        public static final int sp_24 = 2131100473;
        public static final int sp_25 = 2131100474;
        public static final int sp_28 = 2131100475;
        public static final int sp_30 = 2131100476;
        public static final int sp_32 = 2131100477;
        public static final int sp_34 = 2131100478;
        public static final int sp_36 = 2131100479;
        public static final int sp_38 = 2131100480;
        public static final int sp_40 = 2131100481;
        public static final int sp_42 = 2131100482;
        public static final int sp_48 = 2131100483;
        public static final int sp_6 = 2131100484;
        public static final int sp_7 = 2131100485;
        public static final int sp_8 = 2131100486;
        public static final int sp_9 = 2131100487;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int base_dialog_confirm_btn_bg = 2131165288;
        public static final int base_ic_default_head = 2131165289;
        public static final int base_ic_more = 2131165290;
        public static final int base_ic_more_w = 2131165291;
        public static final int base_load_err = 2131165292;
        public static final int bg_update_app_top = 2131165293;
        public static final int core_ic_back = 2131165304;
        public static final int core_ic_back_w = 2131165305;
        public static final int core_ic_errorhodler = 2131165306;
        public static final int core_ic_hint_loading = 2131165307;
        public static final int core_ic_placehodler = 2131165308;
        public static final int dialog_input_bg = 2131165314;
        public static final int edit_cursor_color = 2131165332;
        public static final int et_verify_code = 2131165334;
        public static final int ic_checkbox_checked = 2131165369;
        public static final int ic_checkbox_disable = 2131165370;
        public static final int ic_compound_normal = 2131165372;
        public static final int ic_dialog_error = 2131165385;
        public static final int ic_dialog_finish = 2131165387;
        public static final int ic_dialog_warning = 2131165391;
        public static final int ic_img_download = 2131165417;
        public static final int ic_launcher_background = 2131165425;
        public static final int ic_launcher_foreground = 2131165426;
        public static final int ic_loading_spinner = 2131165428;
        public static final int icon_cansee = 2131165569;
        public static final int icon_delete = 2131165570;
        public static final int icon_hint_empty = 2131165571;
        public static final int icon_hint_nerwork = 2131165572;
        public static final int icon_hint_request = 2131165573;
        public static final int icon_itplus_clear_edit = 2131165574;
        public static final int icon_notsee = 2131165575;
        public static final int progress_hint_loading = 2131165627;
        public static final int progress_loading = 2131165628;
        public static final int selector_checkbox = 2131165694;
        public static final int selector_countdown = 2131165695;
        public static final int selector_countdown_color = 2131165696;
        public static final int selector_menu_cancel_btn = 2131165700;
        public static final int selector_transparent = 2131165701;
        public static final int selector_update_bottom = 2131165702;
        public static final int selector_update_button = 2131165703;
        public static final int shape_white_15_15_0_0 = 2131165736;
        public static final int shape_white_top_4r = 2131165737;
        public static final int update_app_close = 2131165784;
        public static final int update_app_top_bg = 2131165785;
        public static final int update_progressbar = 2131165786;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BLOCK = 2131230721;
        public static final int BOTH = 2131230723;
        public static final int BOTTOM = 2131230724;
        public static final int FillInner = 2131230735;
        public static final int FillInnerArc = 2131230736;
        public static final int LEFT = 2131230737;
        public static final int NONE = 2131230740;
        public static final int NORMAL = 2131230741;
        public static final int Normal = 2131230743;
        public static final int RIGHT = 2131230744;
        public static final int SELECT = 2131230746;
        public static final int TOP = 2131230753;
        public static final int TRIANGLE = 2131230757;
        public static final int btn_cancel = 2131230894;
        public static final int btn_confirm = 2131230896;
        public static final int cb_check = 2131230921;
        public static final int center = 2131230923;
        public static final int container = 2131230963;
        public static final int content = 2131230964;
        public static final int day = 2131230989;
        public static final int fl_title = 2131231073;
        public static final int flow_multiple = 2131231078;
        public static final int flow_show = 2131231079;
        public static final int flow_single = 2131231080;
        public static final int grogress = 2131231096;
        public static final int head_iv_more = 2131231102;
        public static final int head_right_text = 2131231103;
        public static final int hour = 2131231111;
        public static final int img_err = 2131231129;
        public static final int iv_address_closer = 2131231154;
        public static final int iv_down = 2131231166;
        public static final int iv_finish = 2131231169;
        public static final int iv_hint_icon = 2131231170;
        public static final int iv_hint_text = 2131231171;
        public static final int iv_pic = 2131231187;
        public static final int iv_tab_icon = 2131231204;
        public static final int iv_toast_icon = 2131231207;
        public static final int iv_update_close = 2131231209;
        public static final int left = 2131231223;
        public static final int ll_Progress = 2131231234;
        public static final int ll_bottom_btn = 2131231236;
        public static final int ll_dialog_update_cancel = 2131231238;
        public static final int ll_grogress = 2131231243;
        public static final int ll_progress_bar = 2131231253;
        public static final int ll_root = 2131231257;
        public static final int ll_tap = 2131231261;
        public static final int load_more_load_complete_view = 2131231263;
        public static final int load_more_load_end_view = 2131231264;
        public static final int load_more_load_fail_view = 2131231265;
        public static final int load_more_loading_view = 2131231266;
        public static final int loading_progress = 2131231268;
        public static final int loading_text = 2131231269;
        public static final int mToolbar = 2131231272;
        public static final int min = 2131231303;
        public static final int month = 2131231305;
        public static final int number = 2131231359;
        public static final int numberPassword = 2131231360;
        public static final int pager = 2131231370;
        public static final int pb_update_progress = 2131231379;
        public static final int progress = 2131231403;
        public static final int pw_progress = 2131231426;
        public static final int right = 2131231461;
        public static final int rlv_cities = 2131231467;
        public static final int rlv_imgs = 2131231471;
        public static final int rlv_placehold = 2131231475;
        public static final int rlv_provinces = 2131231476;
        public static final int rlv_regions = 2131231480;
        public static final int rlv_select_list = 2131231481;
        public static final int rtv_msg_tip = 2131231492;
        public static final int rv_menu_list = 2131231494;
        public static final int second = 2131231524;
        public static final int tb_address_tab = 2131231599;
        public static final int text = 2131231604;
        public static final int textPassword = 2131231608;
        public static final int text_tip = 2131231621;
        public static final int timepicker = 2131231634;
        public static final int toolbar_title = 2131231647;
        public static final int triggerDelayKey = 2131231663;
        public static final int triggerLastTimeKey = 2131231664;
        public static final int tvPrivacy = 2131231682;
        public static final int tvUser = 2131231685;
        public static final int tv_address_title = 2131231688;
        public static final int tv_image = 2131231733;
        public static final int tv_input_cancel = 2131231734;
        public static final int tv_input_confirm = 2131231735;
        public static final int tv_input_message = 2131231737;
        public static final int tv_input_title = 2131231738;
        public static final int tv_menu_cancel = 2131231748;
        public static final int tv_menu_text = 2131231749;
        public static final int tv_message = 2131231750;
        public static final int tv_message_cancel = 2131231751;
        public static final int tv_message_confirm = 2131231752;
        public static final int tv_message_message = 2131231753;
        public static final int tv_message_title = 2131231754;
        public static final int tv_percentage = 2131231763;
        public static final int tv_prompt = 2131231771;
        public static final int tv_protocol_text = 2131231772;
        public static final int tv_select_checkbox = 2131231791;
        public static final int tv_select_text = 2131231793;
        public static final int tv_tab_title = 2131231814;
        public static final int tv_title = 2131231822;
        public static final int tv_toast_message = 2131231824;
        public static final int tv_update_close = 2131231828;
        public static final int tv_update_content = 2131231829;
        public static final int tv_update_name = 2131231830;
        public static final int tv_update_update = 2131231831;
        public static final int tv_version_name = 2131231838;
        public static final int tv_wait_message = 2131231842;
        public static final int use_height = 2131231860;
        public static final int use_padding_top = 2131231861;
        public static final int v_input_line = 2131231866;
        public static final int v_menu_line = 2131231867;
        public static final int v_message_line = 2131231868;
        public static final int view_selector = 2131231879;
        public static final int vs_error_refresh = 2131231890;
        public static final int vs_loading = 2131231891;
        public static final int webview = 2131231893;
        public static final int wheelTime = 2131231895;
        public static final int year = 2131231908;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base_account_agreement = 2131427364;
        public static final int activity_image_watch = 2131427375;
        public static final int base_activity = 2131427405;
        public static final int base_fragmrent = 2131427406;
        public static final int dialog_address = 2131427425;
        public static final int dialog_date_seletcor = 2131427428;
        public static final int dialog_firstrun = 2131427430;
        public static final int dialog_input = 2131427433;
        public static final int dialog_loading = 2131427437;
        public static final int dialog_menu = 2131427438;
        public static final int dialog_message = 2131427439;
        public static final int dialog_pickerview_time1 = 2131427444;
        public static final int dialog_select = 2131427451;
        public static final int dialog_toast = 2131427452;
        public static final int dialog_update = 2131427453;
        public static final int dialog_version_update = 2131427454;
        public static final int item_menu = 2131427495;
        public static final int item_select = 2131427505;
        public static final int item_selector_address = 2131427506;
        public static final int layout_gridimageview = 2131427517;
        public static final int layout_head = 2131427518;
        public static final int layout_loading_error = 2131427519;
        public static final int layout_loading_view = 2131427520;
        public static final int layout_loadmore = 2131427521;
        public static final int layout_protoco_view = 2131427523;
        public static final int layout_tab = 2131427524;
        public static final int layout_tab_bottom = 2131427525;
        public static final int layout_tab_left = 2131427526;
        public static final int layout_tab_right = 2131427527;
        public static final int layout_tab_top = 2131427528;
        public static final int pickerview_time = 2131427588;
        public static final int widget_hint_layout = 2131427652;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;
        public static final int left_title = 2131558404;
        public static final int mine_score_shadow = 2131558407;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int address_hint = 2131820571;
        public static final int address_title = 2131820572;
        public static final int app_name = 2131820583;
        public static final int common_cancel = 2131820603;
        public static final int common_code_send = 2131820604;
        public static final int common_confirm = 2131820605;
        public static final int common_day = 2131820606;
        public static final int common_hour = 2131820607;
        public static final int common_loading = 2131820608;
        public static final int common_minute = 2131820609;
        public static final int common_month = 2131820610;
        public static final int common_permission_fail = 2131820611;
        public static final int common_permission_hint = 2131820612;
        public static final int common_second = 2131820613;
        public static final int common_year = 2131820614;
        public static final int date_title = 2131820615;
        public static final int exit_the_app = 2131820674;
        public static final int hint_layout_error_network = 2131820681;
        public static final int hint_layout_error_request = 2131820682;
        public static final int hint_layout_no_data = 2131820683;
        public static final int pickerview_day = 2131820767;
        public static final int pickerview_hours = 2131820768;
        public static final int pickerview_minutes = 2131820769;
        public static final int pickerview_month = 2131820770;
        public static final int pickerview_seconds = 2131820771;
        public static final int pickerview_year = 2131820772;
        public static final int select_max_hint = 2131820853;
        public static final int select_min_hint = 2131820854;
        public static final int share_platform_copy_hint = 2131820855;
        public static final int share_platform_link = 2131820856;
        public static final int share_platform_moment = 2131820857;
        public static final int share_platform_qq = 2131820858;
        public static final int share_platform_qzone = 2131820859;
        public static final int share_platform_wechat = 2131820860;
        public static final int share_title = 2131820861;
        public static final int time_title = 2131820864;
        public static final int update_app = 2131820924;
        public static final int update_content = 2131820925;
        public static final int update_download_fail = 2131820926;
        public static final int update_no = 2131820927;
        public static final int update_no_update = 2131820928;
        public static final int update_permission_hint = 2131820929;
        public static final int update_status_failed = 2131820930;
        public static final int update_status_paused = 2131820931;
        public static final int update_status_pending = 2131820932;
        public static final int update_status_running = 2131820933;
        public static final int update_status_successful = 2131820934;
        public static final int update_title = 2131820935;
        public static final int update_yes = 2131820936;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseAppTheme = 2131886311;
        public static final int BaseDialogStyle = 2131886312;
        public static final int BottomAnimStyle = 2131886314;
        public static final int IOSAnimStyle = 2131886331;
        public static final int LeftAnimStyle = 2131886333;
        public static final int LoadingHintSpin = 2131886334;
        public static final int LoadingSpin = 2131886335;
        public static final int RightAnimStyle = 2131886370;
        public static final int ScaleAnimStyle = 2131886389;
        public static final int TopAnimStyle = 2131886641;
        public static final int Wx_Theme = 2131886848;
        public static final int activityAnimation = 2131886849;
        public static final int lineStyle = 2131886861;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleImageView = new int[]{
                com.obvelix.core.R.attr.civ_border_color,
                com.obvelix.core.R.attr.civ_border_overlay,
                com.obvelix.core.R.attr.civ_border_width,
                com.obvelix.core.R.attr.civ_circle_background_color
        };
        public static final int CircleImageView_civ_border_color = 0x00000000;
        public static final int CircleImageView_civ_border_overlay = 0x00000001;
        public static final int CircleImageView_civ_border_width = 0x00000002;
        public static final int CircleImageView_civ_circle_background_color = 0x00000003;
        public static final int[] CircleProgressView = new int[]{
                com.obvelix.core.R.attr.cpv_innerBackgroundColor,
                com.obvelix.core.R.attr.cpv_innerPadding,
                com.obvelix.core.R.attr.cpv_innerProgressColor,
                com.obvelix.core.R.attr.cpv_outerColor,
                com.obvelix.core.R.attr.cpv_outerSize,
                com.obvelix.core.R.attr.cpv_progressNormalColor,
                com.obvelix.core.R.attr.cpv_progressNormalSize,
                com.obvelix.core.R.attr.cpv_progressReachColor,
                com.obvelix.core.R.attr.cpv_progressReachSize,
                com.obvelix.core.R.attr.cpv_progressStartArc,
                com.obvelix.core.R.attr.cpv_progressStyle,
                com.obvelix.core.R.attr.cpv_progressTextColor,
                com.obvelix.core.R.attr.cpv_progressTextOffset,
                com.obvelix.core.R.attr.cpv_progressTextPrefix,
                com.obvelix.core.R.attr.cpv_progressTextSize,
                com.obvelix.core.R.attr.cpv_progressTextSkewX,
                com.obvelix.core.R.attr.cpv_progressTextSuffix,
                com.obvelix.core.R.attr.cpv_progressTextVisible,
                com.obvelix.core.R.attr.cpv_radius,
                com.obvelix.core.R.attr.cpv_reachCapRound
        };
        public static final int CircleProgressView_cpv_innerBackgroundColor = 0x00000000;
        public static final int CircleProgressView_cpv_innerPadding = 0x00000001;
        public static final int CircleProgressView_cpv_innerProgressColor = 0x00000002;
        public static final int CircleProgressView_cpv_outerColor = 0x00000003;
        public static final int CircleProgressView_cpv_outerSize = 0x00000004;
        public static final int CircleProgressView_cpv_progressNormalColor = 0x00000005;
        public static final int CircleProgressView_cpv_progressNormalSize = 0x00000006;
        public static final int CircleProgressView_cpv_progressReachColor = 0x00000007;
        public static final int CircleProgressView_cpv_progressReachSize = 0x00000008;
        public static final int CircleProgressView_cpv_progressStartArc = 0x00000009;
        public static final int CircleProgressView_cpv_progressStyle = 0x0000000a;
        public static final int CircleProgressView_cpv_progressTextColor = 0x0000000b;
        public static final int CircleProgressView_cpv_progressTextOffset = 0x0000000c;
        public static final int CircleProgressView_cpv_progressTextPrefix = 0x0000000d;
        public static final int CircleProgressView_cpv_progressTextSize = 0x0000000e;
        public static final int CircleProgressView_cpv_progressTextSkewX = 0x0000000f;
        public static final int CircleProgressView_cpv_progressTextSuffix = 0x00000010;
        public static final int CircleProgressView_cpv_progressTextVisible = 0x00000011;
        public static final int CircleProgressView_cpv_radius = 0x00000012;
        public static final int CircleProgressView_cpv_reachCapRound = 0x00000013;
        public static final int[] CommonTabLayout = new int[]{
                com.obvelix.core.R.attr.tl_divider_color,
                com.obvelix.core.R.attr.tl_divider_padding,
                com.obvelix.core.R.attr.tl_divider_width,
                com.obvelix.core.R.attr.tl_iconGravity,
                com.obvelix.core.R.attr.tl_iconHeight,
                com.obvelix.core.R.attr.tl_iconMargin,
                com.obvelix.core.R.attr.tl_iconVisible,
                com.obvelix.core.R.attr.tl_iconWidth,
                com.obvelix.core.R.attr.tl_indicator_anim_duration,
                com.obvelix.core.R.attr.tl_indicator_anim_enable,
                com.obvelix.core.R.attr.tl_indicator_bounce_enable,
                com.obvelix.core.R.attr.tl_indicator_color,
                com.obvelix.core.R.attr.tl_indicator_corner_radius,
                com.obvelix.core.R.attr.tl_indicator_gravity,
                com.obvelix.core.R.attr.tl_indicator_height,
                com.obvelix.core.R.attr.tl_indicator_margin_bottom,
                com.obvelix.core.R.attr.tl_indicator_margin_left,
                com.obvelix.core.R.attr.tl_indicator_margin_right,
                com.obvelix.core.R.attr.tl_indicator_margin_top,
                com.obvelix.core.R.attr.tl_indicator_style,
                com.obvelix.core.R.attr.tl_indicator_width,
                com.obvelix.core.R.attr.tl_tab_padding,
                com.obvelix.core.R.attr.tl_tab_space_equal,
                com.obvelix.core.R.attr.tl_tab_width,
                com.obvelix.core.R.attr.tl_textAllCaps,
                com.obvelix.core.R.attr.tl_textBold,
                com.obvelix.core.R.attr.tl_textSelectColor,
                com.obvelix.core.R.attr.tl_textUnselectColor,
                com.obvelix.core.R.attr.tl_textsize,
                com.obvelix.core.R.attr.tl_underline_color,
                com.obvelix.core.R.attr.tl_underline_gravity,
                com.obvelix.core.R.attr.tl_underline_height
        };
        public static final int CommonTabLayout_tl_divider_color = 0x00000000;
        public static final int CommonTabLayout_tl_divider_padding = 0x00000001;
        public static final int CommonTabLayout_tl_divider_width = 0x00000002;
        public static final int CommonTabLayout_tl_iconGravity = 0x00000003;
        public static final int CommonTabLayout_tl_iconHeight = 0x00000004;
        public static final int CommonTabLayout_tl_iconMargin = 0x00000005;
        public static final int CommonTabLayout_tl_iconVisible = 0x00000006;
        public static final int CommonTabLayout_tl_iconWidth = 0x00000007;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 0x00000008;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 0x00000009;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x0000000a;
        public static final int CommonTabLayout_tl_indicator_color = 0x0000000b;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 0x0000000c;
        public static final int CommonTabLayout_tl_indicator_gravity = 0x0000000d;
        public static final int CommonTabLayout_tl_indicator_height = 0x0000000e;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x0000000f;
        public static final int CommonTabLayout_tl_indicator_margin_left = 0x00000010;
        public static final int CommonTabLayout_tl_indicator_margin_right = 0x00000011;
        public static final int CommonTabLayout_tl_indicator_margin_top = 0x00000012;
        public static final int CommonTabLayout_tl_indicator_style = 0x00000013;
        public static final int CommonTabLayout_tl_indicator_width = 0x00000014;
        public static final int CommonTabLayout_tl_tab_padding = 0x00000015;
        public static final int CommonTabLayout_tl_tab_space_equal = 0x00000016;
        public static final int CommonTabLayout_tl_tab_width = 0x00000017;
        public static final int CommonTabLayout_tl_textAllCaps = 0x00000018;
        public static final int CommonTabLayout_tl_textBold = 0x00000019;
        public static final int CommonTabLayout_tl_textSelectColor = 0x0000001a;
        public static final int CommonTabLayout_tl_textUnselectColor = 0x0000001b;
        public static final int CommonTabLayout_tl_textsize = 0x0000001c;
        public static final int CommonTabLayout_tl_underline_color = 0x0000001d;
        public static final int CommonTabLayout_tl_underline_gravity = 0x0000001e;
        public static final int CommonTabLayout_tl_underline_height = 0x0000001f;
        public static final int[] CountdownView = new int[]{
                com.obvelix.core.R.attr.color_countdown,
                com.obvelix.core.R.attr.color_normal
        };
        public static final int CountdownView_color_countdown = 0x00000000;
        public static final int CountdownView_color_normal = 0x00000001;
        public static final int[] FlowLayout = new int[]{
                com.obvelix.core.R.attr.flow_equally,
                com.obvelix.core.R.attr.flow_equally_count,
                com.obvelix.core.R.attr.flow_fold,
                com.obvelix.core.R.attr.flow_foldLines,
                com.obvelix.core.R.attr.flow_gravity,
                com.obvelix.core.R.attr.flow_horizontalSpacing,
                com.obvelix.core.R.attr.flow_verticalSpacing,
                2130903675,
                2130903778
        };
        public static final int FlowLayout_flow_equally = 0x00000000;
        public static final int FlowLayout_flow_equally_count = 0x00000001;
        public static final int FlowLayout_flow_fold = 0x00000002;
        public static final int FlowLayout_flow_foldLines = 0x00000003;
        public static final int FlowLayout_flow_gravity = 0x00000004;
        public static final int FlowLayout_flow_horizontalSpacing = 0x00000005;
        public static final int FlowLayout_flow_verticalSpacing = 0x00000006;
        public static final int FlowLayout_itemSpacing = 0x00000007;
        public static final int FlowLayout_lineSpacing = 0x00000008;
        public static final int[] MsgView = new int[]{
                com.obvelix.core.R.attr.mv_backgroundColor,
                com.obvelix.core.R.attr.mv_cornerRadius,
                com.obvelix.core.R.attr.mv_isRadiusHalfHeight,
                com.obvelix.core.R.attr.mv_isWidthHeightEqual,
                com.obvelix.core.R.attr.mv_strokeColor,
                com.obvelix.core.R.attr.mv_strokeWidth
        };
        public static final int MsgView_mv_backgroundColor = 0x00000000;
        public static final int MsgView_mv_cornerRadius = 0x00000001;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x00000002;
        public static final int MsgView_mv_isWidthHeightEqual = 0x00000003;
        public static final int MsgView_mv_strokeColor = 0x00000004;
        public static final int MsgView_mv_strokeWidth = 0x00000005;
        public static final int[] ProgressView = new int[]{
                com.obvelix.core.R.attr.barColor,
                com.obvelix.core.R.attr.barSpinCycleTime,
                com.obvelix.core.R.attr.barWidth,
                com.obvelix.core.R.attr.circleRadius,
                com.obvelix.core.R.attr.fillRadius,
                com.obvelix.core.R.attr.linearProgress,
                com.obvelix.core.R.attr.progressIndeterminate,
                com.obvelix.core.R.attr.rimColor,
                com.obvelix.core.R.attr.rimWidth,
                com.obvelix.core.R.attr.spinSpeed
        };
        public static final int ProgressView_barColor = 0x00000000;
        public static final int ProgressView_barSpinCycleTime = 0x00000001;
        public static final int ProgressView_barWidth = 0x00000002;
        public static final int ProgressView_circleRadius = 0x00000003;
        public static final int ProgressView_fillRadius = 0x00000004;
        public static final int ProgressView_linearProgress = 0x00000005;
        public static final int ProgressView_progressIndeterminate = 0x00000006;
        public static final int ProgressView_rimColor = 0x00000007;
        public static final int ProgressView_rimWidth = 0x00000008;
        public static final int ProgressView_spinSpeed = 0x00000009;
        public static final int[] ProtocolView = new int[]{
                com.obvelix.core.R.attr.pro_check_icon,
                com.obvelix.core.R.attr.pro_text1,
                com.obvelix.core.R.attr.pro_text2,
                com.obvelix.core.R.attr.pro_text_color,
                com.obvelix.core.R.attr.pro_text_size,
                com.obvelix.core.R.attr.pro_uncheck_icon
        };
        public static final int ProtocolView_pro_check_icon = 0x00000000;
        public static final int ProtocolView_pro_text1 = 0x00000001;
        public static final int ProtocolView_pro_text2 = 0x00000002;
        public static final int ProtocolView_pro_text_color = 0x00000003;
        public static final int ProtocolView_pro_text_size = 0x00000004;
        public static final int ProtocolView_pro_uncheck_icon = 0x00000005;
        public static final int[] StatusBarHeightView = new int[]{
                com.obvelix.core.R.attr.use_type
        };
        public static final int StatusBarHeightView_use_type = 0x00000000;
        public static final int[] SuperTabLayout = new int[]{
                com.obvelix.core.R.attr.tl_divider_color,
                com.obvelix.core.R.attr.tl_divider_padding,
                com.obvelix.core.R.attr.tl_divider_width,
                com.obvelix.core.R.attr.tl_indicator_color,
                com.obvelix.core.R.attr.tl_indicator_corner_radius,
                com.obvelix.core.R.attr.tl_indicator_gravity,
                com.obvelix.core.R.attr.tl_indicator_height,
                com.obvelix.core.R.attr.tl_indicator_margin_bottom,
                com.obvelix.core.R.attr.tl_indicator_margin_left,
                com.obvelix.core.R.attr.tl_indicator_margin_right,
                com.obvelix.core.R.attr.tl_indicator_margin_top,
                com.obvelix.core.R.attr.tl_indicator_style,
                com.obvelix.core.R.attr.tl_indicator_width,
                com.obvelix.core.R.attr.tl_indicator_width_equal_title,
                com.obvelix.core.R.attr.tl_tab_padding,
                com.obvelix.core.R.attr.tl_tab_space_equal,
                com.obvelix.core.R.attr.tl_tab_width,
                com.obvelix.core.R.attr.tl_textAllCaps,
                com.obvelix.core.R.attr.tl_textBold,
                com.obvelix.core.R.attr.tl_textSelectColor,
                com.obvelix.core.R.attr.tl_textUnselectColor,
                com.obvelix.core.R.attr.tl_textsize,
                com.obvelix.core.R.attr.tl_underline_color,
                com.obvelix.core.R.attr.tl_underline_gravity,
                com.obvelix.core.R.attr.tl_underline_height
        };
        public static final int SuperTabLayout_tl_divider_color = 0x00000000;
        public static final int SuperTabLayout_tl_divider_padding = 0x00000001;
        public static final int SuperTabLayout_tl_divider_width = 0x00000002;
        public static final int SuperTabLayout_tl_indicator_color = 0x00000003;
        public static final int SuperTabLayout_tl_indicator_corner_radius = 0x00000004;
        public static final int SuperTabLayout_tl_indicator_gravity = 0x00000005;
        public static final int SuperTabLayout_tl_indicator_height = 0x00000006;
        public static final int SuperTabLayout_tl_indicator_margin_bottom = 0x00000007;
        public static final int SuperTabLayout_tl_indicator_margin_left = 0x00000008;
        public static final int SuperTabLayout_tl_indicator_margin_right = 0x00000009;
        public static final int SuperTabLayout_tl_indicator_margin_top = 0x0000000a;
        public static final int SuperTabLayout_tl_indicator_style = 0x0000000b;
        public static final int SuperTabLayout_tl_indicator_width = 0x0000000c;
        public static final int SuperTabLayout_tl_indicator_width_equal_title = 0x0000000d;
        public static final int SuperTabLayout_tl_tab_padding = 0x0000000e;
        public static final int SuperTabLayout_tl_tab_space_equal = 0x0000000f;
        public static final int SuperTabLayout_tl_tab_width = 0x00000010;
        public static final int SuperTabLayout_tl_textAllCaps = 0x00000011;
        public static final int SuperTabLayout_tl_textBold = 0x00000012;
        public static final int SuperTabLayout_tl_textSelectColor = 0x00000013;
        public static final int SuperTabLayout_tl_textUnselectColor = 0x00000014;
        public static final int SuperTabLayout_tl_textsize = 0x00000015;
        public static final int SuperTabLayout_tl_underline_color = 0x00000016;
        public static final int SuperTabLayout_tl_underline_gravity = 0x00000017;
        public static final int SuperTabLayout_tl_underline_height = 0x00000018;
        public static final int[] SwitchButton = new int[]{
                android.R.attr.enabled,
                android.R.attr.checked
        };
        public static final int SwitchButton_android_checked = 0x00000001;
        public static final int SwitchButton_android_enabled = 0x00000000;
        public static final int[] TagFlowLayout = new int[]{
                com.obvelix.core.R.attr.flow_max_multiple,
                com.obvelix.core.R.attr.flow_mode
        };
        public static final int TagFlowLayout_flow_max_multiple = 0x00000000;
        public static final int TagFlowLayout_flow_mode = 0x00000001;
        public static final int[] VerificationCodeView = new int[]{
                com.obvelix.core.R.attr.vcv_et_bg,
                com.obvelix.core.R.attr.vcv_et_cursor,
                com.obvelix.core.R.attr.vcv_et_cursor_visible,
                com.obvelix.core.R.attr.vcv_et_inputType,
                com.obvelix.core.R.attr.vcv_et_number,
                com.obvelix.core.R.attr.vcv_et_spacing,
                com.obvelix.core.R.attr.vcv_et_text_color,
                com.obvelix.core.R.attr.vcv_et_text_size,
                com.obvelix.core.R.attr.vcv_et_width
        };
        public static final int VerificationCodeView_vcv_et_bg = 0x00000000;
        public static final int VerificationCodeView_vcv_et_cursor = 0x00000001;
        public static final int VerificationCodeView_vcv_et_cursor_visible = 0x00000002;
        public static final int VerificationCodeView_vcv_et_inputType = 0x00000003;
        public static final int VerificationCodeView_vcv_et_number = 0x00000004;
        public static final int VerificationCodeView_vcv_et_spacing = 0x00000005;
        public static final int VerificationCodeView_vcv_et_text_color = 0x00000006;
        public static final int VerificationCodeView_vcv_et_text_size = 0x00000007;
        public static final int VerificationCodeView_vcv_et_width = 0x00000008;
        public static final int[] WheelView = new int[]{
                com.obvelix.core.R.attr.wheelview_dividerColor,
                com.obvelix.core.R.attr.wheelview_dividerWidth,
                com.obvelix.core.R.attr.wheelview_gravity,
                com.obvelix.core.R.attr.wheelview_lineSpacingMultiplier,
                com.obvelix.core.R.attr.wheelview_textColorCenter,
                com.obvelix.core.R.attr.wheelview_textColorOut,
                com.obvelix.core.R.attr.wheelview_textSize
        };
        public static final int WheelView_wheelview_dividerColor = 0x00000000;
        public static final int WheelView_wheelview_dividerWidth = 0x00000001;
        public static final int WheelView_wheelview_gravity = 0x00000002;
        public static final int WheelView_wheelview_lineSpacingMultiplier = 0x00000003;
        public static final int WheelView_wheelview_textColorCenter = 0x00000004;
        public static final int WheelView_wheelview_textColorOut = 0x00000005;
        public static final int WheelView_wheelview_textSize = 0x00000006;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_path = 2132017154;
        public static final int network = 2132017156;

        private xml() {
        }
    }
}
