/*
 * Applet that builds a polygonal curve with the mouse: a plain click appends a vertex, dragging
 * moves the newest vertex, and a meta (right) click removes the last one, each followed by a
 * repaint. All shape state lives in the curve object, and paint asks it whether the end has come
 * back near the start to choose filled or outline drawing.
 */
package org.lorlaza.polygon;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;

public class polygon extends Applet {
	protected polygonalCurve PolygonalCurve = new polygonalCurve();
	
    public String getAppletInfo() {
        return "Name: Polygonal Curve Version 1.0\r\n" +
               "Copyright: Copyright (c) 1998 (GPL)\r\n" +
               "Author: Alex Sample\r\n" +
               "Date: September 8th 1998\r\n" +
               "Description:  http://polygon.example";
    }
    public void init() {
		resize(500, 400);
		setBackground(Color.white);
    }
    
    public boolean mouseDown(Event e, int x, int y) {
    	if (e.metaDown()) {
    		if (!PolygonalCurve.empty()) {
    			PolygonalCurve.removeLast();
    			repaint();
    		}
    	} else {
    		// Once the curve has closed, a further click discards it, so this click's point starts
    		// a new curve.
    		if (PolygonalCurve.closeEnough()) {
    			PolygonalCurve.reset();
    		}
			PolygonalCurve.addPoint(x, y);
			repaint();
    	}
	    return true;
	}
	public boolean mouseDrag(Event e, int x, int y) {
    	if (!PolygonalCurve.empty() && !e.metaDown()) {
			showStatus("X:" + x + " Y:" + y);
			// Dragging moves the vertex that mouseDown just added, so the point ends up where the
			// button is released.
			PolygonalCurve.replaceLast(x, y);
			repaint();
    	}
	    return true;
	}
	
	public boolean mouseMove(Event e, int x, int y) {
	    showStatus("X:" + x + " Y:" + y);
	    return true;
	}
    public void paint(Graphics g) {
		if (PolygonalCurve.closeEnough()) {
			PolygonalCurve.drawFilled(g);
		} else {
			PolygonalCurve.draw(g);
		}
	}
}
