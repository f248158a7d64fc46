/*
 * Starts the given activity class from any context through an explicit intent with no extras or
 * flags.
 */
package altadex.com.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

    public static void openActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
