/*
 * Holds the vertices of a mouse-drawn curve in order, with add, remove and replace operations used
 * by the applet. closeEnough detects closure and snaps the last vertex onto the first, and the
 * area, concavity and self-intersection checks rely on that repeated closing vertex.
 */
package org.lorlaza.polygon;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Vector;

public class polygonalCurve {
	protected Vector vector;
	/**
	 * Closing tolerance in pixels, compared with strict "<": an offset of 4 in both x and y closes
	 * the curve, but 5 does not.
	 */
	protected int delta = 5;
	/**
	 * Kept equal to vector.size() by every mutator, and toPolygon sizes its arrays from it.
	 */
	protected int length;
	polygonalCurve() {
		vector = new java.util.Vector();
		length = 0;
	}
	public double Area() {
		return computeArea(vector);
	}
	public void addPoint(int x, int y) {
		vector.addElement(new Point(x, y));
		length++;
	}
	public boolean closeEnough() {
		if (length > 1) {
			if ((Math.abs(((Point)vector.firstElement()).x - ((Point)vector.lastElement()).x) < delta) &&
				(Math.abs(((Point)vector.firstElement()).y - ((Point)vector.lastElement()).y) < delta)) {
				// Side effect on every true result: the last slot now holds the first Point, so a
				// closed shape with n corners stores n+1 points.
				vector.setElementAt(vector.firstElement(), length - 1);
				return true;
			}
		}
		return false;
	}
	/**
	 * Shoelace sum over consecutive pairs with no wrap-around term, so it is correct only when the
	 * last point repeats the first; e.g. (0,0),(10,0),(10,10),(0,10),(0,0) gives 0+100+100+0, and
	 * 200/2 = 100.
	 */
	private double computeArea(Vector vector) {
		double area = 0;
		for (int i = 0; i < vector.size() - 1; i++) {
			area += ((Point)vector.elementAt(i)).x * ((Point)vector.elementAt(i + 1)).y - ((Point)vector.elementAt(i + 1)).x * ((Point)vector.elementAt(i)).y;
		}
		return Math.abs(area/2);
	}
	public void draw(Graphics g) {
		String message = "You are drawing a";
		if (selfIntersecting()) message += " selfintersecting";
		message += " polygonal curve.";
		if (length > 0) message += " Starting at " + ((Point)vector.firstElement()).x + ":" + ((Point)vector.firstElement()).y;
		g.drawString(message, 10 , 20);
		g.drawString("Right click to undo; Click within (" + delta + " pixels of) starting point to close the polygon.", 10, 390);
		for (int i = 0; i < length - 1; i++) {
			g.drawLine(((Point)vector.elementAt(i)).x, ((Point)vector.elementAt(i)).y, ((Point)vector.elementAt(i+1)).x, ((Point)vector.elementAt(i+1)).y);
		}
	}
	public void drawFilled(Graphics g) {
		g.setColor(Color.blue);
		g.fillPolygon(toPolygon(vector));
		g.setColor(Color.red);
		String message = "You have drawn a ";
		if (selfIntersecting()) {
			message += " selfintersecting polygon.";
		} else {
			message += ((isConcave()) ? "concave" : "convex") + " polygon whose area is: " + Double.toString(Area());
		}
		g.drawString(message, 10 , 20);
		g.drawString("Right click to undo; Left click starts anew.", 10, 390);

	}
	public boolean empty() {
		if (length > 0) {
			return false;
		}
		return true;
	}
	public boolean intersects(int i, int j) {
		segment segment1 = new segment((Point)vector.elementAt(i), (Point)vector.elementAt(i + 1));
		segment segment2 = new segment((Point)vector.elementAt(j), (Point)vector.elementAt(j + 1)); 
		return segment1.intersects(segment2);
	}
	private boolean isConcave() {
		Vector withoutVertex;
		if (length > 3) {// need at least 4 points to form a polygon.
			double area = computeArea(vector);
			// removing a vertex of a concave polygon can increase its area
			for (int i = 0; i < length - 1; i++) {
				// Removing a reflex vertex enlarges the area:
				// (0,0),(10,0),(5,5),(10,10),(0,10),(0,0) has area 75, and dropping (5,5) leaves a
				// square of area 100.
				withoutVertex = (Vector)vector.clone();
				withoutVertex.removeElementAt(i);
				// Removing vertex 0 leaves its copy at the end, so the new first point replaces
				// that copy to keep the shape closed.
				if (i == 0) withoutVertex.setElementAt(withoutVertex.firstElement(), withoutVertex.size() - 1);
				if (area < computeArea(withoutVertex)) return true;
			}
		}
		return false;
	}
	public void removeLast() {
		// The predecrement makes length the index of the last element while also shrinking the
		// count.
		vector.removeElementAt(--length);
	}
	public void replaceLast(int x, int y) {
		vector.setElementAt(new Point(x, y), length - 1);
	}
	public void reset() {
		vector.removeAllElements();
		length = 0;
	}
	public boolean selfIntersecting() {
		if (length > 3) {// need at least 4 points to form a polygon.
			// j starts at i+2 so adjacent segments, which share an endpoint, are skipped; on a
			// closed curve segment 0 also touches the final segment, so that pair is excluded too.
			for (int i = 0; i < length - 3; i++)
				for (int j = i + 2; j < length - 1 - ((i == 0 && closeEnough()) ? 1 : 0); j++) // check all segments for intersections between ith and jth.
					if (intersects(i, j)) {
						System.out.println("Lines " + (i + 1) + " and " + (j + 1) + " intersect.");
						return true;
					}
		}
		return false;
	}
	public Polygon toPolygon(Vector vector) {
		int [] xs = new int[length];
		int [] ys = new int[length];
		for (int i = 0; i < vector.size(); i++) {
			xs[i] = ((Point)vector.elementAt(i)).x;
			ys[i] = ((Point)vector.elementAt(i)).y;
		}
		return new Polygon(xs, ys, xs.length);
	}
}
