/*
 * Holds app-wide constants plus one mutable static run mode, which the two mode checks read and
 * setRunMode writes. The mode is a plain static field with no synchronization, so its value lasts
 * only as long as the process.
 */
package com.oblavia.airobot.app;

/**
 * 常量配置类
 */
public class AppConstant {
  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
  public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";
  public static final String JPUSH_APPKEY = "YOUR_JPUSH_APPKEY";
  public static final String TTAD_APPID = "YOUR_TTAD_APPID";
  public static final String TTAD_CODEID = "YOUR_TTAD_CODEID";
  public static final String LOGIN_KEY = "YOUR_LOGIN_KEY";

  public static class ErrorCode {
    public static final int NO_COUNT = -1;
    public static final int NO_FACE = 222202;
  }

  public static final String AUTO_PAY_AGREEMENT = "Protocal/AutoRenewalAgreement";
  public static final String VIP_AGREEMENT = "Protocal/MemberServiceAgreement";

  //滤镜默认数据源
  public static final String DEFAULT_GLOBAL_FILTER = "filter_pipeline = function()\n" +
      "\n" +
      "    fm = ae.FilterManager:get_instance();\n" +
      "\n" +
      "    tex_2d_filter = fm:create_filter(\"Tex2DFilter\", \"globalTex2DFilter\", true);\n" +
      "    engine_filter = fm:create_filter(\"EngineFilter\", \"globalEngineFilter\", true);\n" +
      "    fm:reset_pipeline();\n" +
      "    fm:connect_filters_by_id(tex_2d_filter, engine_filter);\n" +
      "\n" +
      "    fm:connect_filter_to_camera(tex_2d_filter);\n" +
      "    fm:connect_filter_to_output(engine_filter);\n" +
      "\n" +
      "end\n" +
      "filter_pipeline()\n" +
      "\n";

  public static boolean checkPhoneBeforeVip = false;

  /**
   * True only when the mode is exactly 1; it starts false because the field begins at 0.
   */
  public static boolean isFirstRunMode() {
    return enterRunMode == 1;
  }

  public static boolean isOpenVipRunMode() {
    return enterRunMode == 2;
  }

  //开启app的运行模式 0->无限制 1->首次安装引导进入 2->开启超限或者会员模式
  public static int enterRunMode = 0;

  /**
   * Accepts any int without checking it; a value other than 1 or 2, e.g. 5, makes both
   * isFirstRunMode and isOpenVipRunMode return false, the same as mode 0.
   */
  public static void setRunMode(int mode) {
    enterRunMode = mode;
  }
}
