package com.zaldevex.biometric.fingertouch;

public final class R {
    public static final class anim {
        public static final int animation=0x7f050000;
    }
    public static final class array {
        public static final int Time=0x7f0a0000;
        public static final int Timevalue=0x7f0a0001;
        public static final int scan=0x7f0a0002;
        public static final int scanvalue=0x7f0a0003;
        public static final int theme=0x7f0a0004;
        public static final int themevalue=0x7f0a0005;
    }
    public static final class attr {
        /**  
        Sets the view's size.
         */
        public static final int adSize=0x7f010000;
        /**  
        Sets the view's ad sizes.
         */
        public static final int adSizes=0x7f010001;
        /**  
        Sets the adView's ad unit ID.
         */
        public static final int adUnitId=0x7f010002;
        /**  
        For profile image, should the image be circularly cropped?
         */
        public static final int circleCrop=0x7f010005;
        /**  
        Sets the view's aspect ratio. The value should be given in the format <var>width</var>:<var>height</var>,
            where <var>width</var> is a float representing the ratio between the view's width and the aspect ratio
            given, and <var>height</var> is another float representing the ratio between the view's height and the
            aspect ratio given. One of the dimensions of the view may be set to 0, in which case it will be
            automatically calculated based on the view's other dimension.
    
            <p>The aspect ratio can be set to adjust the view's width or height based on one of its
            dimensions. For example, with the values
            {@code &lt;com.google.android.gms.common.ui.widget.LoadingImageView
                    xmlns:map="http://schemas.android.com/apk/lib/com.google.android.gms.common"
                    ...
                    android:layout_width="fill_parent"
                    android:layout_height="wrap_content"
                    map:aspectRatio="2.25:3"
                    imageAspectRatioAdjust="adjust_width" /&gt;},
            the view's height will be automatically set based on its width.
    
            <p>If {@code imageAspectRatioAdjust} is set to {@code adjust_width}, changing the view's dimensions
            using {@code View#setLayoutParams(android.view.ViewGroup.LayoutParams)} will have no effect.
    
            <p>If {@code imageAspectRatioAdjust} is set to {@code adjust_height} or {@code none}, setting the
            view's dimensions changes the displayed image size accordingly, while still maintaining the set aspect
            ratio.
         */
        public static final int imageAspectRatio=0x7f010004;
        /**  
        By default, aspect ratio of the image will result in maintaining the greater dimension of the original
            image. However setting {@code imageAspectRatioAdjust} to {@code adjust_view} will result in image
            adjusting to the view's other dimension.
    
            <p>For example, given a fixed {@code width:height} ratio such that {@code width > height}:
            <ul>
            <li>If layout parameters are {@code fill_parent} for width and {@code wrap_content} for height, height
            is automatically calculated based on width and the fixed ratio. By default the origin image will
            result in width to maintain the greater dimension so width and height will be constant. Setting
            {@code imageAspectRatioAdjust} to {@code adjust_view}, it will result in the image adjusting to the
            view's height. As the view's height thus also changes based on the image, it adjusts to the view's
            width (that is height will also change). For more information, see the documentation on {@code
            imageAspectRatio}.</li>
            <li>If layout parameters are {@code wrap_content} for width and {@code fill_parent} for height, then
            nothing will change between the default behavior and that with {@code imageAspectRatioAdjust} set to
            {@code adjust_view}, that is, width will be primary and height will be derived from width.</li>
            <li>For other cases when the fixed ratio's width dimension is smaller, similar logic is applied,
            where appropriately layout's width or height is deemed secondary.</li>
            </ul>
         */
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int colorAccent=0x7f0b0000;
        public static final int colorPrimary=0x7f0b0001;
        public static final int colorPrimaryDark=0x7f0b0002;
        /**  The color of the horizontal divider in the ActionBar. 
         */
        public static final int common_action_bar_splitter=0x7f0b0003;
        /**  The color of the text used on the sign-in button in dark/androidwear color scheme 
         */
        public static final int common_signin_btn_dark_text_default=0x7f0b0004;
        /**  The color of the text used on the sign-in button in dark/androidwear color scheme when it's disabled 
         */
        public static final int common_signin_btn_dark_text_disabled=0x7f0b0005;
        /**  The color of the text used on the sign-in button in dark/androidwear color scheme when it's focused 
         */
        public static final int common_signin_btn_dark_text_focused=0x7f0b0006;
        /**  The color of the text used on the sign-in button in dark/androidwear color scheme when it's pressed 
         */
        public static final int common_signin_btn_dark_text_pressed=0x7f0b0007;
        /**  The color of the background used on the sign-in button in default color scheme 
         */
        public static final int common_signin_btn_default_background=0x7f0b0008;
        /**  The color of the text used on the sign-in button in light color scheme 
         */
        public static final int common_signin_btn_light_text_default=0x7f0b0009;
        /**  The color of the text used on the sign-in button in light color scheme when it's disabled 
         */
        public static final int common_signin_btn_light_text_disabled=0x7f0b000a;
        /**  The color of the text used on the sign-in button in light color scheme when it's focused 
         */
        public static final int common_signin_btn_light_text_focused=0x7f0b000b;
        /**  The color of the text used on the sign-in button in light color scheme when it's pressed 
         */
        public static final int common_signin_btn_light_text_pressed=0x7f0b000c;
        /**  A theme-based color used for the text displayed on the sign-in button, set to common_signin_btn_dark_text_default when used as the button's background, or to common_signin_btn_light_text_default when used as the button's text 
         */
        public static final int common_signin_btn_text_dark=0x7f0b000d;
        /**  A theme-based color used for the text displayed on the sign-in button, set to common_signin_btn_light_text_default when used as the button's background, or to common_signin_btn_dark_text_default when used as the button's text 
         */
        public static final int common_signin_btn_text_light=0x7f0b000e;
    }
    public static final class dimen {
        /**  Default screen margins, per the Android Design guidelines. 
         */
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int fab_margin=0x7f090002;
    }
    public static final class drawable {
        public static final int animation=0x7f020000;
        /**  Color-based spin-on graphics for wear icons 
         */
        public static final int common_full_open_on_phone=0x7f020001;
        /**  Color-based spot graphic to indicate Google Play Services 
         */
        public static final int common_ic_googleplayservices=0x7f020002;
        public static final int top_base=0x7f020003;
    }
    public static final class id {
        public static final int ad_layout=0x7f0e0017;
        public static final int adView=0x7f0e0018;
        public static final int adjust_height=0x7f0e0000;
        public static final int adjust_width=0x7f0e0001;
        public static final int ap=0x7f0e0015;
        public static final int access=0x7f0e0011;
        public static final int battery=0x7f0e0009;
        public static final int batterypercent=0x7f0e000f;
        public static final int blank=0x7f0e000b;
        public static final int bottom=0x7f0e0010;
        public static final int code=0x7f0e0016;
        public static final int frame=0x7f0e0012;
        public static final int framepic=0x7f0e0013;
        public static final int imageView1=0x7f0e0004;
        public static final int imageView2=0x7f0e0005;
        public static final int imageView3=0x7f0e0006;
        public static final int lock=0x7f0e000c;
        public static final int nameid=0x7f0e0014;
        public static final int network=0x7f0e000a;
        public static final int none=0x7f0e0002;
        public static final int operator=0x7f0e000e;
        public static final int relative=0x7f0e0003;
        public static final int selected=0x7f0e0019;
        public static final int time=0x7f0e0007;
        public static final int topbar=0x7f0e0008;
        public static final int wifi=0x7f0e000d;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0c0000;
    }
    public static final class layout {
        public static final int smart_security=0x7f040000;
        public static final int smart_store=0x7f040001;
    }
    public static final class mipmap {
        public static final int background=0x7f030000;
        public static final int battery1=0x7f030001;
        public static final int battery2=0x7f030002;
        public static final int battery3=0x7f030003;
        public static final int battery4=0x7f030004;
        public static final int battery_charging=0x7f030005;
        public static final int bg_blue=0x7f030006;
        public static final int bg_green=0x7f030007;
        public static final int bg_red=0x7f030008;
        public static final int bg_yellow=0x7f030009;
        public static final int denied=0x7f03000a;
        public static final int frame=0x7f03000b;
        public static final int framegreen=0x7f03000c;
        public static final int framered=0x7f03000d;
        public static final int frameyellow=0x7f03000e;
        public static final int granted=0x7f03000f;
        public static final int ic_launcher=0x7f030010;
        public static final int key_frame=0x7f030011;
        public static final int lock=0x7f030012;
        public static final int scan_bar=0x7f030013;
        public static final int short_image=0x7f030014;
        public static final int shot1=0x7f030015;
        public static final int shot10=0x7f030016;
        public static final int shot2=0x7f030017;
        public static final int shot3=0x7f030018;
        public static final int shot4=0x7f030019;
        public static final int shot5=0x7f03001a;
        public static final int shot6=0x7f03001b;
        public static final int shot7=0x7f03001c;
        public static final int shot8=0x7f03001d;
        public static final int shot9=0x7f03001e;
        public static final int thumb=0x7f03001f;
        public static final int thumb_frame=0x7f030020;
        public static final int thumb_frame1=0x7f030021;
        public static final int thumb_frame2=0x7f030022;
        public static final int thumb_frame3=0x7f030023;
        public static final int topbar=0x7f030024;
        public static final int tower1=0x7f030025;
        public static final int tower2=0x7f030026;
        public static final int tower3=0x7f030027;
        public static final int tower4=0x7f030028;
        public static final int wifi=0x7f030029;
    }
    public static final class raw {
        public static final int access_denied=0x7f070000;
        public static final int access_granted=0x7f070001;
        public static final int tune=0x7f070002;
    }
    public static final class string {
        public static final int accept=0x7f08001e;
        public static final int app_name=0x7f08001f;
        /**  Facebook dialogs 
         */
        public static final int auth_google_play_services_client_facebook_display_name=0x7f080020;
        /**  Google dialogs 
         */
        public static final int auth_google_play_services_client_google_display_name=0x7f080021;
        public static final int banner_ad_unit_id=0x7f080022;
        public static final int common_android_wear_notification_needs_update_text=0x7f080000;
        public static final int common_android_wear_update_text=0x7f080001;
        public static final int common_android_wear_update_title=0x7f080002;
        public static final int common_google_play_services_api_unavailable_text=0x7f080003;
        public static final int common_google_play_services_enable_button=0x7f080004;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080006;
        /**  title for notification requesting that the user update Google Play services. In this string, &lt;xliff:g> tags mark where formatting should be applied to different pieces of this string. 
         */
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f080007;
        public static final int common_google_play_services_install_button=0x7f080008;
        public static final int common_google_play_services_install_text_phone=0x7f080009;
        public static final int common_google_play_services_install_text_tablet=0x7f08000a;
        public static final int common_google_play_services_install_title=0x7f08000b;
        public static final int common_google_play_services_invalid_account_text=0x7f08000c;
        public static final int common_google_play_services_invalid_account_title=0x7f08000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f08000e;
        public static final int common_google_play_services_network_error_text=0x7f08000f;
        public static final int common_google_play_services_network_error_title=0x7f080010;
        /**  title for the notification slide that updates Google Play services. This is shown in the slide's context menu. 
         */
        public static final int common_google_play_services_notification_needs_update_title=0x7f080011;
        /**  text that's spoken (by accessibility services) when a Google Play services notification appears 
         */
        public static final int common_google_play_services_notification_ticker=0x7f080012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f080013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f080014;
        public static final int common_google_play_services_unknown_issue=0x7f080015;
        public static final int common_google_play_services_unsupported_text=0x7f080016;
        public static final int common_google_play_services_unsupported_title=0x7f080017;
        public static final int common_google_play_services_update_button=0x7f080018;
        public static final int common_google_play_services_update_text=0x7f080019;
        public static final int common_google_play_services_update_title=0x7f08001a;
        public static final int common_google_play_services_updating_text=0x7f08001b;
        public static final int common_google_play_services_updating_title=0x7f08001c;
        public static final int common_open_on_phone=0x7f08001d;
        public static final int create_calendar_message=0x7f080023;
        public static final int create_calendar_title=0x7f080024;
        public static final int decline=0x7f080025;
        public static final int hello=0x7f080026;
        public static final int store_picture_message=0x7f080027;
        public static final int store_picture_title=0x7f080028;
    }
    public static final class style {
        public static final int Background=0x7f0d0000;
        /**  Base application theme. 
         */
        public static final int Theme_IAPTheme=0x7f0d0001;
    }
    public static final class styleable {
        /**  Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.zaldevex.biometric.fingertouch:adSize}</code></td><td>Sets the view's size.</td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.zaldevex.biometric.fingertouch:adSizes}</code></td><td>Sets the view's ad sizes.</td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.zaldevex.biometric.fingertouch:adUnitId}</code></td><td>Sets the adView's ad unit ID.</td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.zaldevex.biometric.fingertouch.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
    
          <p>Sets the view's size.
          <p>May be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>BANNER</code></td><td>-1</td><td></td></tr>
          <tr><td><code>LARGE_BANNER</code></td><td>-2</td><td></td></tr>
          <tr><td><code>FULL_BANNER</code></td><td>-3</td><td></td></tr>
          <tr><td><code>LEADERBOARD</code></td><td>-4</td><td></td></tr>
          <tr><td><code>MEDIUM_RECTANGLE</code></td><td>-5</td><td></td></tr>
          <tr><td><code>SMART_BANNER</code></td><td>-6</td><td></td></tr>
          <tr><td><code>WIDE_SKYSCRAPER</code></td><td>-7</td><td></td></tr>
          </table>
    
          @attr name com.zaldevex.biometric.fingertouch:adSize
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.zaldevex.biometric.fingertouch.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
    
          <p>Sets the view's ad sizes.
          @attr name com.zaldevex.biometric.fingertouch:adSizes
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.zaldevex.biometric.fingertouch.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
    
          <p>Sets the adView's ad unit ID.
          @attr name com.zaldevex.biometric.fingertouch:adUnitId
        */
        public static final int AdsAttrs_adUnitId=2;
        /**  Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.zaldevex.biometric.fingertouch:circleCrop}</code></td><td>For profile image, should the image be circularly cropped?</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.zaldevex.biometric.fingertouch:imageAspectRatio}</code></td><td>Sets the view's aspect ratio.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.zaldevex.biometric.fingertouch:imageAspectRatioAdjust}</code></td><td>By default, aspect ratio of the image will result in maintaining the greater dimension of the
            original image.</td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.zaldevex.biometric.fingertouch.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
    
          <p>For profile image, should the image be circularly cropped?
          @attr name com.zaldevex.biometric.fingertouch:circleCrop
        */
        public static final int LoadingImageView_circleCrop=2;
        /**
          <p>This symbol is the offset where the {@link com.zaldevex.biometric.fingertouch.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
    
          <p>Sets the view's aspect ratio. The value should be given in the format <var>width</var>:<var>height</var>,
     where <var>width</var> is a float representing the ratio between the view's width and the aspect
     ratio given, and <var>height</var> is another float representing the ratio between the view's
     height and the aspect ratio given. One of the dimensions of the view may be set to 0, in which
     case it will be automatically calculated based on the view's other dimension.
    
     <p>The aspect ratio can be set to adjust the view's width or height based on one of its
     dimensions. For example, with the values
     {@code &lt;com.google.android.gms.common.ui.widget.LoadingImageView
             xmlns:map="http://schemas.android.com/apk/lib/com.google.android.gms.common"
             ...
             android:layout_width="fill_parent"
             android:layout_height="wrap_content"
             map:aspectRatio="2.25:3"
             imageAspectRatioAdjust="adjust_width" /&gt;},
     the view's height will be automatically set based on its width.
    
     <p>If {@code imageAspectRatioAdjust} is set to {@code adjust_width}, changing the view's
     dimensions using {@code View#setLayoutParams(android.view.ViewGroup.LayoutParams)} will have
     no effect.
    
     <p>If {@code imageAspectRatioAdjust} is set to {@code adjust_height} or {@code none}, setting
     the view's dimensions changes the displayed image size accordingly, while still maintaining the
     set aspect ratio.
          @attr name com.zaldevex.biometric.fingertouch:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio=1;
        /**
          <p>This symbol is the offset where the {@link com.zaldevex.biometric.fingertouch.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
    
          <p>By default, aspect ratio of the image will result in maintaining the greater dimension of the
     original image. However setting {@code imageAspectRatioAdjust} to {@code adjust_view} will
     result in image adjusting to the view's other dimension.
    
     <p>For example, given a fixed {@code width:height} ratio such that {@code width > height}:
     <ul>
     <li>If layout parameters are {@code fill_parent} for width and {@code wrap_content} for height,
         height is automatically calculated based on width and the fixed ratio. By default the origin
         image will result in width to maintain the greater dimension so width and height will be
         constant. Setting {@code imageAspectRatioAdjust} to {@code adjust_view}, it will result in
         the image adjusting to the view's height. As the view's height thus also changes based on
         the image, it adjusts to the view's width (that is height will also change). For more
         information, see the documentation on {@code imageAspectRatio}.
     <li>If layout parameters are {@code wrap_content} for width and {@code fill_parent} for height,
         then nothing will change between the default behavior and that with
         {@code imageAspectRatioAdjust} set to {@code adjust_view}, that is, width will be primary
         and height will be derived from width.
     <li>For other cases when the fixed ratio's width dimension is smaller, similar logic is applied,
         where appropriately layout's width or height is deemed secondary.
     </ul>
    
          <p>May be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>adjust_width</code></td><td>0</td><td></td></tr>
          <tr><td><code>adjust_height</code></td><td>1</td><td></td></tr>
          <tr><td><code>none</code></td><td>2</td><td></td></tr>
          </table>
    
          @attr name com.zaldevex.biometric.fingertouch:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }
    public static final class xml {
        public static final int settings=0x7f060000;
    }
}
