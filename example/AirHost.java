/*
 * Plays the AIR host inside one Robolectric test. It builds an Activity and creates the context
 * through the extension. Each whitespace-separated entry of the calls property then becomes a
 * function call or a dialog button press, after which the main looper advances three seconds and
 * report prints only what is new since the previous report.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import so.cuo.platform.admob.AdmobExtension;

/**
 * Does AIR's part under Robolectric: starts the extension, gives its context an Activity, calls the
 * context's functions by name as -Dcalls lists them ("Quit" and "Play" press that dialog button),
 * and prints what each call did.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
	/**
	 * Log tags whose entries are printed; entries under any other tag are passed over.
	 */
	private static final List<String> STAND_INS = Arrays.asList("AIR", "Umeng", "StartApp", "Chartboost", "AdView");
	/**
	 * Index of the first log entry not yet looked at; together with eventsSeen it keeps each
	 * report to what arrived since the last one.
	 */
	private int logsSeen;
	private int eventsSeen;

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new AdmobExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		// Defaults to the single call Initads; trimming first keeps leading spaces from yielding
		// an empty first entry.
		for (String call : System.getProperty("calls", "Initads").trim().split("\\s+")) {
			// Splits at the first colon only, so SetPosition:4 gives the name SetPosition and the
			// argument text 4.
			String[] nameAndArg = call.split(":", 2);
			if (call.equals("Quit") || call.equals("Play")) {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				// Presses only while the latest dialog still shows; Quit is the positive button
				// and Play the negative one.
				if (dialog != null && dialog.isShowing())
					dialog.getButton(call.equals("Quit") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				FREObject[] args = nameAndArg.length == 1 ? new FREObject[0] : new FREObject[] { argument(nameAndArg[1]) };
				context.getFunctions().get(nameAndArg[0]).call(context, args);
			}
			// Advancing three seconds runs delayed posts as well as those already due, so the
			// report sees their effects.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			report(call, activity, context);
		}
		context.dispose();
		extension.dispose();
		report("dispose", activity, context);
	}

	/**
	 * Prefers an int: 4 and 04 both give int 4, while top or 4.5 stay strings because parseInt
	 * rejects them.
	 */
	private static FREObject argument(String text) throws Exception {
		try {
			return FREObject.newObject(Integer.parseInt(text));
		} catch (NumberFormatException e) {
			return FREObject.newObject(text);
		}
	}

	private void report(String call, Activity activity, FREContext context) {
		System.out.println("== " + call);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; logsSeen < logs.size(); logsSeen++)
			if (STAND_INS.contains(logs.get(logsSeen).tag))
				System.out.println("  " + logs.get(logsSeen).tag + ": " + logs.get(logsSeen).msg);
		for (; eventsSeen < context.statusEvents.size(); eventsSeen++)
			System.out.println("  to ActionScript: " + context.statusEvents.get(eventsSeen));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("  dialog shows: " + shadowOf(dialog).getMessage());
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (child instanceof AdView)
				System.out.println("  banner in content, gravity " + Gravity.toString(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity));
		}
	}
}
