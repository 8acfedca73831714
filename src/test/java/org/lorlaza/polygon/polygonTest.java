/*
 * Tests the polygon applet end to end. AppletViewer hosts it, which runs init() and start() and
 * prints getAppletInfo(). Synthetic MouseEvents go straight to dispatchEvent. Results are read
 * from the viewer's status label, captured stdout and the DebugGraphics log of a paint() call.
 * JUnit builds a fresh instance for each test, so every test starts with a new applet, viewer and
 * empty output buffer.
 */
package org.lorlaza.polygon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import appletviewer.AppletViewer;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.DebugGraphics;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the applet does, hosted by the applet viewer stand-in and driven by AWT mouse events.
 */
public class polygonTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final polygon applet = new polygon();
	private AppletViewer viewer;
	private BufferedImage image;

	@Before
	public void start() {
		// Redirection must come before the viewer is built, because the viewer prints the applet
		// info while constructing, which the first test looks for in out.
		System.setOut(new PrintStream(out, true));
		viewer = new AppletViewer(applet);
	}

	@After
	public void stop() {
		System.setOut(stdout);
		viewer.frame.dispose();
	}

	/**
	 * The varargs are flattened x,y pairs, and each pair becomes one event of the same kind;
	 * click(50, 50, 150, 60) sends two presses.
	 */
	private void mouse(int id, int modifiers, int button, int... points) {
		for (int i = 0; i < points.length; i += 2)
			applet.dispatchEvent(new MouseEvent(applet, id, 0, modifiers, points[i], points[i + 1], 1, false, button));
	}

	private void click(int... points) {
		mouse(MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1, points);
	}

	private void rightClick() {
		mouse(MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3, 0, 0);
	}

	/** What paint() draws, as DebugGraphics logs it; the pixels land in image. */
	private String painted() {
		// LOG_OPTION makes DebugGraphics write one text line per drawing call, so tests match
		// substrings such as "from (x, y) to (x, y)". The 500x400 image matches the applet size so
		// pixel checks stay in bounds.
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		DebugGraphics.setLogStream(new PrintStream(log, true));
		image = new BufferedImage(500, 400, BufferedImage.TYPE_INT_RGB);
		DebugGraphics g = new DebugGraphics(image.getGraphics());
		g.setDebugOptions(DebugGraphics.LOG_OPTION);
		applet.paint(g);
		return log.toString();
	}

	@Test
	public void startShowsTheAppletAt500x400OnWhiteWithItsInfo() {
		assertTrue(applet.isShowing());
		assertEquals(new Dimension(500, 400), applet.getSize());
		assertEquals(Color.white, applet.getBackground());
		assertTrue(out.toString().contains(applet.getAppletInfo()));
	}

	@Test
	public void clicksDrawTheCurve() {
		click(50, 50, 150, 60, 120, 200);
		String painted = painted();
		assertTrue(painted.contains("\"You are drawing a polygonal curve. Starting at 50:50\""));
		assertTrue(painted.contains("\"Right click to undo; Click within (5 pixels of) starting point to close the polygon.\" at: java.awt.Point[x=10,y=390]"));
		assertTrue(painted.contains("from (50, 50) to (150, 60)"));
		assertTrue(painted.contains("from (150, 60) to (120, 200)"));
	}

	@Test
	public void rightClickUndoesTheNewestPoint() {
		rightClick();
		click(50, 50, 150, 60);
		rightClick();
		String painted = painted();
		assertTrue(painted.contains("Starting at 50:50"));
		assertFalse(painted.contains("Drawing line"));
	}

	@Test
	public void dragMovesTheNewestPoint() {
		mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, 70, 80);
		// A drag before any point exists leaves the status line empty.
		assertEquals("", viewer.status.getText());
		click(50, 50, 150, 60);
		mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, 90, 90, 120, 130);
		// The right-button drag is sent after the left drags, and the status stays at 120:130.
		mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3, 200, 200);
		assertEquals("X:120 Y:130", viewer.status.getText());
		assertTrue(painted().contains("from (50, 50) to (120, 130)"));
	}

	@Test
	public void movingShowsThePointerInTheStatusLine() {
		mouse(MouseEvent.MOUSE_MOVED, 0, MouseEvent.NOBUTTON, 33, 44);
		assertEquals("X:33 Y:44", viewer.status.getText());
	}

	@Test
	public void clickNearTheStartClosesAndReportsShapeAndArea() {
		// The point 55,52 is about 5.4 px from the start, just outside the 5-pixel radius, so the
		// curve stays open. The right click removes it and 52,53 closes it. The shoelace area of
		// 50,50 / 250,60 / 220,250 is |-9500+49300-1500|/2 = 19150.
		click(50, 50, 250, 60, 220, 250, 55, 52);
		assertTrue(painted().contains("You are drawing a polygonal curve."));
		rightClick();
		click(52, 53);
		assertTrue(painted().contains("\"You have drawn a convex polygon whose area is: 19150.0\""));
		// The pixel 173,120 lies inside the triangle, so it checks the fill colour.
		assertEquals(Color.blue.getRGB(), image.getRGB(173, 120));
		// The closing click at 52,53 is stored as the start point 50,50, not where it landed.
		assertEquals(new Point(50, 50), applet.PolygonalCurve.vector.lastElement());
		// This runs after a closed polygon, so it starts a new curve. The shoelace area is
		// |-10000+17500+5000+40000-7500|/2 = 22500.
		click(50, 50, 250, 50, 150, 100, 250, 200, 50, 200, 51, 52);
		assertTrue(painted().contains("\"You have drawn a concave polygon whose area is: 22500.0\""));
	}

	@Test
	public void crossingEdgesAreReportedSelfintersecting() {
		// Edge 1 (50,50 to 150,150) and edge 3 (150,50 to 50,150) cross at 100,100.
		click(50, 50, 150, 150, 150, 50, 50, 150);
		assertTrue(painted().contains("\"You are drawing a selfintersecting polygonal curve."));
		assertTrue(out.toString().contains("Lines 1 and 3 intersect."));
		click(52, 52);
		assertTrue(painted().contains("\"You have drawn a  selfintersecting polygon.\""));
		// the closing edge crosses the second one
		click(50, 50, 150, 50, 150, 150, 250, 150, 250, 70, 52, 51);
		assertTrue(painted().contains("\"You have drawn a  selfintersecting polygon.\""));
		// edges that come near each other without crossing
		click(50, 50, 150, 50, 150, 100, 110, 60, 90, 60);
		assertTrue(painted().contains("\"You are drawing a polygonal curve."));
	}

	@Test
	public void clickAfterClosingStartsANewCurve() {
		click(50, 50, 250, 60, 220, 250, 52, 53, 300, 300);
		String painted = painted();
		assertTrue(painted.contains("\"You are drawing a polygonal curve. Starting at 300:300\""));
		assertFalse(painted.contains("Filling") || painted.contains("Drawing line"));
	}
}
