/*
 * Checks segment.intersects on crossing lines, parallel lines, and a segment ending just short of
 * another.
 */
package org.lorlaza.polygon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import org.junit.Test;

public class segmentTest {
	private static boolean crosses(int... ends) {
		return new segment(new Point(ends[0], ends[1]), new Point(ends[2], ends[3]))
			.intersects(new segment(new Point(ends[4], ends[5]), new Point(ends[6], ends[7])));
	}

	@Test
	public void edgesCrossOnlyWhereTheyMeet() {
		assertTrue(crosses(0, 0, 100, 100, 100, 0, 0, 100));
		assertFalse(crosses(0, 0, 100, 0, 60, 10, 40, 10));
		// This vertical segment stops at y=10, above the horizontal one at y=0, so they never
		// touch.
		assertFalse(crosses(0, 0, 100, 0, 50, 10, 50, 100));
	}
}
