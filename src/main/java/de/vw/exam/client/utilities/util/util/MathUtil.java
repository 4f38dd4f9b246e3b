/*
 * Turns a part-to-total count ratio into a percentage, rounded half-up to two decimal places.
 */
package de.vw.exam.client.utilities.util.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {

	private MathUtil() {}
	
	public static double roundValue(final double value, final int numDecimalPlaces) {
		
		 // valueOf keeps the double's shortest decimal text, so 2.675 rounds to 2.68 rather than
		 // 2.67.
		 BigDecimal bigDecimal = BigDecimal.valueOf(value);
		 bigDecimal = bigDecimal.setScale(numDecimalPlaces, RoundingMode.HALF_UP);
		 return bigDecimal.doubleValue();
}
	
	public static double getPercentage(final int totalnum, final int partnum){
		// A zero total yields 0 instead of dividing by zero.
		if(totalnum==0) return 0;
		// For example, part 1 of total 3 gives 33.333..., which rounds to 33.33.
		double value = (partnum/(double)totalnum)*100;
		return roundValue(value, 2);
	}

}
