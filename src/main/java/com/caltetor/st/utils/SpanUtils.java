/*
 * Builds styled text for product titles and prices. Title methods prepend a 14 dp platform icon
 * chosen from itemType, optionally add a red label with white text, then append the title,
 * treating null as empty. Price methods format the number with NumFormat.getNum and keep the
 * integer part at the view's text size. They shrink the prefix, decimals and suffix, either to an
 * absolute size or to 70% of the view's size.
 */
package com.caltetor.st.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.caltetor.st.R;

import java.util.Objects;

/**
 * 商品标题（平台图标、淘礼金标签）和价格（小号 ¥ 与小数）的富文本
 */
public class SpanUtils {

    /**
     * smallSizeSp is 0 here, so the ¥ and the decimals use the 70% relative size.
     */
    public static CharSequence getPriceAsXx(double price) {
        return price("¥", price, "", 0);
    }

    public static CharSequence getPriceAsXx(double price, int smallSizeSp) {
        return price("¥", price, "", smallSizeSp);
    }

    /**
     * 前缀、小数和后缀用 smallSizeSp 字号，整数部分用控件字号
     */
    public static CharSequence getPriceAsSXxS(double price, int smallSizeSp, String prefix, String suffix) {
        return price(prefix, price, suffix, smallSizeSp);
    }

    public static CharSequence getGoodsTitle(Context context, String itemType, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendIcon(context, builder, itemType);
        return builder.append(Objects.toString(title, ""));
    }

    /**
     * Gives the same output as getGoodsTitle: the icon, a space, then the title.
     */
    public static CharSequence getShareGoodsTitle(Context context, String itemType, String title) {
        return getGoodsTitle(context, itemType, title);
    }

    /**
     * The shop name takes the title's place after the platform icon.
     */
    public static CharSequence getShopNameArr(Context context, String itemType, String shopName) {
        return getGoodsTitle(context, itemType, shopName);
    }

    public static CharSequence getGoodsTitleWithTLJ(Context context, String itemType, String title, String tljTitle) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendIcon(context, builder, itemType);
        appendTag(builder, tljTitle);
        return builder.append(Objects.toString(title, ""));
    }

    /**
     * Omits the platform icon, so the red label comes first, then the title.
     */
    public static CharSequence getGoodsTitleWithTLJWithoutShopIcon(Context context, String itemType, String title, String tljTitle) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendTag(builder, tljTitle);
        return builder.append(Objects.toString(title, ""));
    }

    private static CharSequence price(String prefix, double price, String suffix, int smallSizeSp) {
        // getNum drops trailing zeros, so 12.50 gives "12.5" and 3.0 gives "3" with no dot.
        String num = NumFormat.getNum(price);
        int dot = num.indexOf('.');
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSmall(builder, prefix, smallSizeSp);
        // For example, price 12.5 with prefix ¥ gives a small "¥", a normal "12" and a small ".5".
        // Price 3 gives a small "¥", a normal "3", and a small part only if suffix is set.
        builder.append(dot < 0 ? num : num.substring(0, dot));
        // The dot stays with the small part, so the integer and the decimals can be sized
        // separately.
        appendSmall(builder, (dot < 0 ? "" : num.substring(dot)) + suffix, smallSizeSp);
        return builder;
    }

    /**
     * smallSizeSp 为 0 时按控件字号的 0.7 倍
     */
    private static void appendSmall(SpannableStringBuilder builder, String text, int smallSizeSp) {
        // Skipping empty text avoids a zero-length span, for example when there are no decimals
        // and no suffix.
        if (text == null || text.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        // The true flag makes the absolute size density-independent; any smallSizeSp of 0 or below
        // falls back to 0.7 of the view's size.
        Object span = smallSizeSp > 0 ? new AbsoluteSizeSpan(smallSizeSp, true) : new RelativeSizeSpan(0.7f);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the integer part, at normal
        // size.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 平台图标：B 天猫，T 特价版，P 拼多多，J 京东，V 唯品会，S 苏宁，其它淘宝
     */
    private static void appendIcon(Context context, SpannableStringBuilder builder, String itemType) {
        int res;
        if ("B".equals(itemType)) {
            res = R.drawable.ic_tm;
        } else if ("T".equals(itemType)) {
            res = R.drawable.ic_tblitte;
        } else if ("P".equals(itemType)) {
            res = R.drawable.ic_pdd;
        } else if ("J".equals(itemType)) {
            res = R.drawable.ic_jd;
        } else if ("V".equals(itemType)) {
            res = R.drawable.ic_vip;
        } else if ("S".equals(itemType)) {
            res = R.drawable.ic_sn;
        } else {
            res = R.drawable.ic_tb;
        }
        Drawable drawable = ContextCompat.getDrawable(context, res);
        int height = SizeUtils.dp2px(14);
        // Scales the width so the icon keeps its shape at 14 dp tall. A 28x14 intrinsic icon at 3x
        // density gets height 42 px and width 84 px. A drawable with no intrinsic height is drawn
        // square.
        int width = drawable.getIntrinsicHeight() > 0 ? height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : height;
        drawable.setBounds(0, 0, width, height);
        int start = builder.length();
        // These four characters are what the ImageSpan replaces on screen. They stay in the text,
        // so its length counts them.
        builder.append("icon");
        builder.setSpan(new ImageSpan(drawable), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This space is outside the span and separates the icon from the label or title.
        builder.append(" ");
    }

    private static void appendTag(SpannableStringBuilder builder, String tag) {
        int start = builder.length();
        // The padding spaces sit inside the coloured range, so the red background reaches one
        // space past each side of the label. A null tag yields a label of two spaces.
        builder.append(" ").append(Objects.toString(tag, "")).append(" ");
        builder.setSpan(new BackgroundColorSpan(Color.parseColor("#FF4040")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The trailing space lies outside both spans and separates the label from the title.
        builder.append(" ");
    }
}
