package de.vw.exam.client.utilities.util.util;

import de.vw.exam.client.utilities.util.log.Log;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class PerformMeasureUtil extends AbstractHandler {
	/** Path to show the Performance Measure string in the trace log */
	public static final String PERFORMANCE_MESAURE = "/debug/MeasurePerformance";
	/** measured item: expanding the browser */
	public static final String BROWSER="Expand Browser";
	/** measured item: updating the general property page */
	public static final String PROPERTIES = "Update General Property Page";
	/** measured item: opening a sequence diagram */
	public static final String OPEN_SD = "Open SequenceDiagram";
	/** measured item: saving a sequence diagram */
	public static final String SAVE_SD = "Save SequenceDiagram";
	/** measured item: synchronizing code */
	public static final String SYNC= "Synchronize Code";
	/**
	 * startTime -1 means no measurement is running. start and stop do nothing until execute has
	 * armed the class.
	 */
	private static boolean armed = false;
	private static long startTime = -1;
	private static long endTime = 0;
	private static String measuredItemDescription;
	/** Keep an efficient reference to the PerformanceMeasurement Flag */
	private static boolean active = Log.tracer(PerformMeasureUtil.class).isEnabled(PERFORMANCE_MESAURE);
	/**
	 * Starts the Performance Measurement. To be called at the entry into a method.
	 * 
	 * @param measuredItem
	 *            the description of the item measured.
	 */
	public static void start(final String measuredItem) {
		// Only one measurement runs at a time; a start while startTime is set is ignored with a
		// warning.
		if (!active || !armed) { return; }
		if (startTime >= 0) {
			Log.logger(PerformMeasureUtil.class).warn(
					"Performance Measurement cannot be started before previous is stopped. Ignoring call for '"
							+ measuredItem + "'.");
			return;
		}
		measuredItemDescription = measuredItem;
		startTime = System.nanoTime();
	}

	/**
	 * Stops the performance measurement. Needs to be called from inside a
	 * {@code finally} block in order to produce elapsed times also when
	 * Exceptions occur.
	 */
	public static void stop(final String measuredItem) {
		if (!active || !armed) { return; }
		// A stop for a different item is ignored. measuredItem must not be null.
		if(!measuredItem.equals(measuredItemDescription))
		{
			return;
		}
		final long now = System.nanoTime();
		if (startTime < 0) {
			Log.logger(PerformMeasureUtil.class).warn("Performance Measurement cannot be stopped before it is started " +
							"Ignoring call.");
			return;
		}
		// endTime only moves forward. startTime is left set, so repeated stops extend the same
		// measurement until reinit.
		endTime = (endTime < now) ? now : endTime;
	}

	/**
	 * Resets the {@code startTime} and logs the last duration
	 * if info tracing is enabled.
	 * @return the last measured duration in ns, or -1 if none was measured
	 */
	private static long reinit() {
		try {
			if (!armed) { return -1; }
			if (startTime < 0) {
				// nothing measured yet
				if (Log.tracer(PerformMeasureUtil.class).isInfo()) {
					Log.logger(PerformMeasureUtil.class).info(
							"PerformanceMeasurementUtil initialized");
				}
				return -1;
			}

			long duration = (endTime - startTime);
			if (Log.tracer(PerformMeasureUtil.class).isInfo()) {
				Log.logger(PerformMeasureUtil.class).info(
						String.format(
								"Performance Measurement for %s yields %d ns",
								measuredItemDescription, duration));
			}
			return duration;
		} finally {
			// The finally block resets startTime on every path, even when not armed, so a new
			// start is accepted afterwards.
			startTime = -1;
		}
	}
	/**
	 * Copies the Measuring result into the Clipboard.
	 * @param text the text to copy.
	 */
	private static void copytoClipboard(String text) {
    Display display = Display.getCurrent();
    Clipboard clipboard = new Clipboard(display);
    clipboard.setContents(new Object[] { text }, new Transfer[] { TextTransfer.getInstance() });
    clipboard.dispose();
  }

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// active is read once when the class loads, from the trace option PERFORMANCE_MESAURE.
		if (!active) { return null; }
		// reinit runs before armed is checked. When nothing was measured, the dialog and clipboard
		// show -1.
		long duration = reinit();
		if (armed) {
			copytoClipboard(String.valueOf(duration));
			MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
																		"Performance Measurement",
																		String.format("Current duration for\n" + 
																									 "%s = %d ns\n" +
																									 "has been copied to the clipboard.", measuredItemDescription, duration));
		} else {
			if (Log.tracer(PerformMeasureUtil.class).isInfo()) {
				Log.logger(PerformMeasureUtil.class).info(
					"Performance Measurement armed");
			}
		}
		// toggleCommandState returns the previous state, so armed follows the new toggle state.
		// The first run therefore only arms, and the next run reports.
		armed = !HandlerUtil.toggleCommandState(event.getCommand());
		return null;
	}

}
