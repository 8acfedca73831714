/*
 * Stand-in for the applet viewer / browser that hosts the applet: not part of the applet.
 * It does the host's part and no more: a window holding the applet with a status line under it,
 * the applet's AppletStub and AppletContext, init() and start(), and getAppletInfo() printed at start.
 */
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletViewer implements AppletStub, AppletContext {
	public final Frame frame = new Frame("Applet Viewer");
	public final Label status = new Label();
	private final Applet applet;

	public AppletViewer(Applet applet) {
		this.applet = applet;
		frame.add(applet, BorderLayout.CENTER);
		frame.add(status, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		applet.setStub(this);
		applet.init();
		applet.start();
		System.out.println(applet.getAppletInfo());
		frame.setVisible(true);
	}

	public static void main(String[] args) {
		new AppletViewer(new org.lorlaza.polygon.polygon());
	}

	public void appletResize(int width, int height) {
		applet.setPreferredSize(new Dimension(width, height));
		frame.pack();
	}

	public void showStatus(String text) {
		status.setText(text);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	/**
	 * Always true here, even before start(); in a real host an applet is active only from start()
	 * until stop().
	 */
	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public String getParameter(String name) {
		return null;
	}

	public AudioClip getAudioClip(URL url) {
		return null;
	}

	public Image getImage(URL url) {
		return null;
	}

	public Applet getApplet(String name) {
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return null;
	}

	public void showDocument(URL url) {
	}

	public void showDocument(URL url, String target) {
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return null;
	}
}
