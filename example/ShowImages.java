import java.util.HashMap;
import java.util.Map;

import com.solsarex.wappy.Constants;

/**
 * Does a caller's part for wappy: for each position given, one screen hands the image list and the
 * position to the next through a keyed store, and the next takes both back out and shows the URL.
 * Run after the build, from the project's root: java -cp target/classes example/ShowImages.java 0
 */
public class ShowImages {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("usage: java -cp target/classes example/ShowImages.java <position>...");
			return;
		}
		for (String arg : args) {
			// A non-integer argument makes parseInt throw, so any positions after it are never
			// shown.
			show(handOver(Integer.parseInt(arg)));
		}
	}

	/**
	 * The sending screen's part: stores the list and the chosen position under the Extra keys.
	 */
	private static Map<String, Object> handOver(int position) {
		Map<String, Object> extras = new HashMap<String, Object>();
		// The map holds the array itself, so the receiver reads the same entries with no copy
		// made.
		extras.put(Constants.Extra.IMAGES, Constants.IMAGES);
		extras.put(Constants.Extra.IMAGE_POSITION, position);
		return extras;
	}

	/**
	 * The receiving screen's part: reads both values back under the same keys and checks the
	 * position against the list's length before it reads the entry.
	 */
	private static void show(Map<String, Object> extras) {
		String[] images = (String[]) extras.get(Constants.Extra.IMAGES);
		int position = (Integer) extras.get(Constants.Extra.IMAGE_POSITION);
		// An out-of-range position, negative included, prints a notice rather than throwing an
		// index exception.
		if (position < 0 || position >= images.length) {
			System.out.println(position + ": no image at this position; there are " + images.length);
		} else {
			System.out.println(position + ": " + images[position]);
		}
	}
}
