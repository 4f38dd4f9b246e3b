/*
 * Drives performance measurement end to end through the registered toggle command. It sets the
 * debug options, executes the command to arm measuring, times a start/stop pair, then executes
 * again to report. A report shows a dialog titled Performance Measurement and puts the measured
 * duration in nanoseconds on the clipboard, where the test reads it back.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.State;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.handlers.RegistryToggleState;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/**
 * Job 24: performance measurement through the command that plugin.xml registers. Runs first: its option
 * must be on before anything loads PerformMeasureUtil.
 */
@Order(1)
public class PerformMeasureUtilTest {

	private static final String BUNDLE = "de.vw.exam.client.utilities.util";

	private static final String COMMAND = BUNDLE + ".measurePerformance";

	/**
	 * Titles of dialogs closed by execute, in order; the asserts use it to tell whether a report
	 * was shown.
	 */
	private final List<String> dialogs = new ArrayList<>();

	/** Executes the command; closes the information dialog it may open and notes its title. */
	private void execute() throws Exception {
		Display display = Display.getCurrent();
		// executeCommand can block in a modal dialog, so a timer polls every 50 ms for the visible
		// dialog, records and closes it, and reschedules itself until it finds one.
		Runnable closeDialog = new Runnable() {
			@Override
			public void run() {
				for (Shell shell : display.getShells()) {
					if (shell.isVisible() && "Performance Measurement".equals(shell.getText())) {
						dialogs.add(shell.getText());
						shell.close();
						return;
					}
				}
				display.timerExec(50, this);
			}
		};
		display.timerExec(50, closeDialog);
		try {
			PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand(COMMAND, null);
		} finally {
			// A delay of -1 cancels the pending timer, so it stops polling when no dialog opened.
			display.timerExec(-1, closeDialog);
		}
	}

	private static long clipboardNumber() {
		Clipboard clipboard = new Clipboard(Display.getCurrent());
		try {
			// The clipboard text is expected to be a plain decimal number.
			return Long.parseLong((String) clipboard.getContents(TextTransfer.getInstance()));
		} finally {
			clipboard.dispose();
		}
	}

	@Test
	public void armMeasureAndReport() throws Exception {
		// on before PerformMeasureUtil is loaded: it reads the option once
		BundleContext context = FrameworkUtil.getBundle(getClass()).getBundleContext();
		DebugOptions options = context.getService(context.getServiceReference(DebugOptions.class));
		// Global debug mode is switched on together with the bundle's debug, level and measurement
		// options; it is switched off again in finally.
		options.setDebugEnabled(true);
		options.setOption(BUNDLE + "/debug", "true");
		options.setOption(BUNDLE + "/debug/LEVEL", "INFO");
		options.setOption(BUNDLE + PerformMeasureUtil.PERFORMANCE_MESAURE, "true");
		try {
			State state = PlatformUI.getWorkbench().getService(ICommandService.class).getCommand(COMMAND)
					.getState(RegistryToggleState.STATE_ID);
			// The toggle starts off, and the first execution only arms it, so no report dialog
			// appears.
			assertEquals(Boolean.FALSE, state.getValue());
			execute();
			assertEquals(Boolean.TRUE, state.getValue());
			assertEquals(List.of(), dialogs);

			PerformMeasureUtil.stop(PerformMeasureUtil.OPEN_SD); // armed, before any start: ignored
			PerformMeasureUtil.start("x");
			Thread.sleep(20);
			PerformMeasureUtil.stop("x");
			Thread.sleep(300);
			// A stop for an item that was never started must not change the result: the reported
			// duration covers the 20 ms sleep but not the 300 ms one.
			PerformMeasureUtil.stop("other item");
			execute();
			assertEquals(List.of("Performance Measurement"), dialogs);
			// 20_000_000 to 300_000_000 nanoseconds is 20 ms to 300 ms.
			long duration = clipboardNumber();
			assertTrue(duration >= 20_000_000L && duration < 300_000_000L, "duration " + duration);
			// Reporting switches the toggle back off.
			assertEquals(Boolean.FALSE, state.getValue());

			PerformMeasureUtil.start("not armed");
			PerformMeasureUtil.stop("not armed");
			// The first execution arms and the second reports at once, with nothing measured in
			// between.
			execute();
			execute();
			assertEquals(-1L, clipboardNumber()); // nothing was measured while not armed
			assertEquals(Boolean.FALSE, state.getValue());
		} finally {
			options.setDebugEnabled(false);
		}
	}
}
