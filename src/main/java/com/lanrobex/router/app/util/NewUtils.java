/*
 * Static helpers that turn integer transfer rates into display text or numbers: byte or KB rates
 * are scaled by 1024 into KB/s, MB/s or GB/s, and KB rates are also converted to megabits rounded
 * to one decimal.
 */
package com.lanrobex.router.app.util;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;

import java.text.DecimalFormat;

public class NewUtils {
    public static String formatSpeed_b_To_B(int B) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数

        // The input is in bytes per second; for example 1536000 is not below 1048576, so it shows
        // as 1536000/1024/1024 ≈ 1.46, printed "1.5  MB/s". Anything under 1 MiB is shown in KB/s.
        return B < 1024  * 1024 ? df.format(B / 1024.00) + "  KB/s" :
                B < 1024 * 1024 * 1024 ? df.format(B / 1024.00 / 1024.00) + "  MB/s" : df.format(B / 1024.00 / 1024.00 / 1024.00) + "  GB/s";
    }

    /**
     * 格式化网速   B单位是KB
     * @param B
     */
    public static String formatSpeedKB_To_KB(int B) {
       // Uses the same thresholds one unit lower, since the input is already in KB; for example
       // 2048 becomes 2.0 MB/s.
       return  B < 1024 ? Utils.getValidFloatOneDecimal(B) + "  KB/s" :
               B < 1024 * 1024 ? Utils.getValidFloatOneDecimal(B/ 1024f) + "  MB/s" : Utils.getValidFloatOneDecimal(B /1024f/1024f)  + "  GB/s";
    }

    /**
     *            单位是KB   结果为mb
     * @param B     网络字节
     */
    public static String formatSpeedKB_To_Mb(int B){
        // Multiplying by 8 turns kilobytes into kilobits, and dividing by 1024 gives megabits; for
        // example 100 gives 800/1024 = 0.78, and Math.round(7.8125) = 8 makes 0.8.
        int Kb = B * 8; //字节 转换右边bit
        float Mb_ = (float)(Kb * 1.0) / 1024 ;//kb-->mb 需要在除以1024
        float mbb_ = (float) (Math.round(Mb_ * 10) * 1.0 / 10);//四舍五入一位小数
        String mSpeed = "";
        // A nonzero rate that rounds below 0.1 (for example 5 gives 0.039) is shown as 0.1, while
        // exactly 0 stays 0.0.
        if(Mb_ > 0 && mbb_ < 0.1){
            mSpeed = "0.1 ";
        }else{
            mSpeed = mbb_+" ";
        }
        // The unit label comes from a string resource, so its text follows the app's localisation.
        return mSpeed + TenApplication.getApplication().getResources().getString(R.string.net_up_unit);
    }
    /**
     *            单位是KB   结果为mb
     * @param B     网络字节
     */
    public static float formateSpeedKB_toMb(int B){
        float mbb_;
        int Kb = B * 8; //字节 转换右边bit
        float Mb_ = (float)(Kb * 1.0) / 1024 ;//kb-->mb 需要在除以1024
        mbb_ = (float) (Math.round(Mb_ * 10) * 1.0 / 10);//四舍五入一位小数
        if (Mb_ > 0 && mbb_ < 0.1) {
            mbb_ = 0.1f;
        }
        return mbb_;
    }
}
