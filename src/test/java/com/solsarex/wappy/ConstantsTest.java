/*
 * Checks the image list in Constants against the quoted lines of its own source file, and checks
 * that the two Extra keys can share one map without overwriting each other; the two tests share no
 * state.
 */
package com.solsarex.wappy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ConstantsTest {

	/**
	 * The list holds 1340 absolute http URLs ending in .jpg or .jpeg, exactly in source order.
	 */
	@Test
	public void imagesAreTheSourceUrlsInOrder() throws Exception {
		// The relative path resolves against the working directory, so this test must run from the
		// project root.
		String source = new String(Files.readAllBytes(
				Paths.get("src/main/java/com/solsarex/wappy/Constants.java")), StandardCharsets.UTF_8);
		List<String> inSource = new ArrayList<String>();
		// Captures the text inside each line made of two tabs, a quoted string and an optional
		// trailing comma, which is how the array entries are laid out.
		Matcher m = Pattern.compile("^\\t\\t\"(.*)\",?$", Pattern.MULTILINE).matcher(source);
		while (m.find()) {
			inSource.add(m.group(1));
		}
		assertEquals(1340, Constants.IMAGES.length);
		// Equal counts show that the pattern matched every entry and nothing else.
		assertEquals(inSource.size(), Constants.IMAGES.length);
		for (int i = 0; i < Constants.IMAGES.length; i++) {
			String url = Constants.IMAGES[i];
			assertEquals("entry " + i, inSource.get(i), url);
			assertTrue(url, url.matches("http://[^/\\s]+/\\S+\\.(jpg|jpeg)"));
		}
		assertEquals("http://www.metannonce.com/nrt/060601153745_41.jpg", Constants.IMAGES[0]);
		assertEquals("http://www.metannonce.com/nrt/050630221547_74.jpg", Constants.IMAGES[1339]);
	}

	/**
	 * A store holding values under both Extra keys gives each back, so the keys must differ.
	 */
	@Test
	public void extraKeysKeepBothValues() {
		Map<String, Object> extras = new HashMap<String, Object>();
		extras.put(Constants.Extra.IMAGES, Constants.IMAGES);
		extras.put(Constants.Extra.IMAGE_POSITION, 7);
		assertEquals(2, extras.size());
		// Identity, not equality: the map hands back the very same array object.
		assertTrue(extras.get(Constants.Extra.IMAGES) == Constants.IMAGES);
		// The 7 is boxed to an Integer, so this compares it with the stored Integer.
		assertEquals(7, extras.get(Constants.Extra.IMAGE_POSITION));
	}
}
