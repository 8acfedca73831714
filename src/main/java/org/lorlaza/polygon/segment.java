package org.lorlaza.polygon;

import java.awt.Point;
import java.awt.Polygon;

/**
 * Straight segment between two points, used to test whether edges of the curve cross.
 */
public class segment {
	private Point start, end;
	segment(Point start, Point end) {
		this.start = start;
		this.end = end;
	}
	public boolean intersects(segment secondSegment) {
		// If either pairing of endpoints gives lengths summing to at least the two segment
		// lengths, the segments are treated as not crossing.
		if ((new segment(start, secondSegment.end).length() + new segment(end, secondSegment.start).length() >= length() + secondSegment.length()) ||
			(new segment(start, secondSegment.start).length() + new segment(end, secondSegment.end).length()) >= length() + secondSegment.length())
			return false;// crossing segments are the diagonals of a quadrilateral, so they must be longer than each pair of its opposite sides
		Polygon polygon = new java.awt.Polygon();
		polygon.addPoint(start.x, start.y);
		polygon.addPoint(end.x, end.y);
		polygon.addPoint(secondSegment.start.x, secondSegment.start.y);
		// The four triangle tests reject the cases where one endpoint falls within the triangle of
		// the others, which the length test can let through.
		if (polygon.inside(secondSegment.end.x, secondSegment.end.y)) return false; // if an end point lies inside the triangle of the other three, the segments don't cross.
		polygon = new java.awt.Polygon();
		polygon.addPoint(start.x, start.y);
		polygon.addPoint(end.x, end.y);
		polygon.addPoint(secondSegment.end.x, secondSegment.end.y);
		if (polygon.inside(secondSegment.start.x, secondSegment.start.y)) return false;
		polygon = new java.awt.Polygon();
		polygon.addPoint(secondSegment.start.x, secondSegment.start.y);
		polygon.addPoint(end.x, end.y);
		polygon.addPoint(secondSegment.end.x, secondSegment.end.y);
		if (polygon.inside(start.x, start.y)) return false;
		polygon = new java.awt.Polygon();
		polygon.addPoint(start.x, start.y);
		polygon.addPoint(secondSegment.start.x, secondSegment.start.y);
		polygon.addPoint(secondSegment.end.x, secondSegment.end.y);
		if (polygon.inside(end.x, end.y)) return false;
		return true;
	}	
	public double length() {
		return Math.sqrt(Math.pow(start.x - end.x, 2) + Math.pow(start.y - end.y, 2));
	}
}
