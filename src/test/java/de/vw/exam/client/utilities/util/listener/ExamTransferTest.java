/*
 * Puts a selection of model elements on the system clipboard through ExamTransfer and reads it
 * back. It also checks the holder of the cut/copy state and the listener registry that sends cut
 * and cancel-cut events.
 */
package de.vw.exam.client.utilities.util.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import de.vw.exam.shared.ws1.base.ModelElementTO;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

/** Job 22: copy, cut and paste. */
public class ExamTransferTest {

	/** A model element that is equal to its copy. */
	static final class Element extends ModelElementTO {

		private static final long serialVersionUID = 1L;

		/**
		 * Equality depends on the name alone, so a copy that comes back from the clipboard equals
		 * the original while being a different instance.
		 */
		private final String name;

		Element(String name) {
			this.name = name;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Element && name.equals(((Element) obj).name);
		}

		@Override
		public int hashCode() {
			return Objects.hash(name);
		}
	}

	@Test
	public void modelElementsThroughTheClipboard() {
		Element first = new Element("first");
		Element second = new Element("second");
		Clipboard clipboard = new Clipboard(Display.getCurrent());
		try {
			// The selection mixes in a String that is not a model element. The next assertions
			// show it does not come back.
			clipboard.setContents(new Object[] { new StructuredSelection(List.of(first, "not a model element", second)) },
					new Transfer[] { ExamTransfer.getTransfer() });
			IStructuredSelection pasted = (IStructuredSelection) clipboard.getContents(ExamTransfer.getTransfer());
			// The pasted list holds only the two elements, in their original order.
			assertEquals(List.of(first, second), pasted.toList());
			// The element comes back as a copy, not as the original reference.
			assertNotSame(first, pasted.getFirstElement());
		} finally {
			clipboard.dispose();
		}
	}

	@Test
	public void cutNotification() {
		CutCopy.set(CutCopy.CUT);
		assertEquals(CutCopy.CUT, CutCopy.get());
		CutCopy.set(CutCopy.COPY);
		assertEquals(CutCopy.COPY, CutCopy.get());

		List<PropertyChangeEvent> events = new ArrayList<>();
		PropertyChangeListener listener = events::add;
		CutPasteNotifyListener.addPropertyChangeListener(listener);
		// The listener is added twice, yet the two fires before removal produce only two events.
		// It is therefore registered once, and one remove is enough to drop it.
		CutPasteNotifyListener.addPropertyChangeListener(listener);
		List<String> cut = List.of("cut");
		CutPasteNotifyListener.fireCutPropertyChangeEvent(cut);
		CutPasteNotifyListener.fireCutPropertyChangeEventCancelCut();
		CutPasteNotifyListener.removePropertyChangeListener(listener);
		// This fire comes after the removal and must not reach the listener.
		CutPasteNotifyListener.fireCutPropertyChangeEvent(cut);

		assertEquals(2, events.size());
		assertEquals(CutPasteNotifyListener.CUT_PROPERTY_CHANGED, events.get(0).getPropertyName());
		// The event's source is the cut list itself.
		assertEquals(cut, events.get(0).getSource());
		assertEquals(CutPasteNotifyListener.CUT_PROPERTY_CHANGED_ESC, events.get(1).getPropertyName());
	}
}
