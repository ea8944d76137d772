/*
 * Turns a string into uppercase toneless pinyin for indexing. Whitespace is dropped, ASCII
 * characters pass through unchanged, and each other character is replaced by its first pinyin4j
 * reading. For example, "北京 A1" becomes "BEIJINGA1".
 */
package com.example.com.fangzhi.QuickIndex;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtil {
    /**
     * 获取汉字的大写拼音，非中文直接返回，空白字符被忽略
     *
     * @param str 需要转换的字符
     * @return 转换后的字符串
     */
    public static String getPinYin(String str) {

        // Both null and "" return null, not an empty string.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        char[] chars = str.toCharArray();
        String tempPinyin = "";

        //设置输出格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        //大写
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        // 不带声调
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < chars.length; i++) {

            if (Character.isWhitespace(chars[i])) {//空白
                continue;
            }
            // Only characters above 127 go to pinyin4j, so ASCII letters keep their own case.
            if (chars[i] > 127) {
                try {
                    String[] array = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    // A null array means the character has no Hanyu reading, so it is dropped. A
                    // character with several readings keeps only the first.
                    if (array != null) {
                        tempPinyin += array[0];
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                tempPinyin += chars[i];
            }
        }
        return tempPinyin;

    }
}
