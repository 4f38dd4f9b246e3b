package de.vw.exam.client.utilities.util.listener;

import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.ModelElementTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Class to provide an own Transfer mechanism for the Copy&Paste of {@link ModelElementTO} elements.
 */
public class ExamTransfer extends ByteArrayTransfer {
	/**
	 * Singleton instance of this class.
	 */
	private static final ExamTransfer INSTANCE = new ExamTransfer();

	/**
	 * The unique identifier for this transfer type.
	 */
	private static final String TYPE_NAME = "Exam transfer";

	/** A unique int identific of the ExamTransfer. */
	private static final int TYPEID = registerType(TYPE_NAME);

	/**
	 * Private Constructor, use {@link #getTransfer()}.
	 */
	private ExamTransfer() {
		// Constructs a new instance of this class. Used for internal
		// purposes only.
	}

	/**
	 * TYPEID is registered once when the class loads. The platform matches clipboard data against
	 * this id and TYPE_NAME, so both must stay paired.
	 */
	@Override
	protected int[] getTypeIds() {
		return new int[] { TYPEID };
	}

	@Override
	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	/**
	 * Get the Singleton instance of this class.
	 * 
	 * @return the ExamTransfer instance
	 */
	public static ExamTransfer getTransfer() {
		return INSTANCE;
	}

	/**
	 * Only an IStructuredSelection on a supported native type is written. Any other input is
	 * ignored and leaves transferData untouched.
	 */
	@Override
	protected void javaToNative(Object object, TransferData transferData) {

		if (!(object instanceof IStructuredSelection) || !isSupportedType(transferData)) {
			return;
		}

		List<ModelElementTO> objects = new ArrayList<ModelElementTO>();
		IStructuredSelection sel = (IStructuredSelection) object;

		for (Object obj : sel.toArray()) {
			// Selection entries that are not ModelElementTO are dropped. An empty result still
			// writes a stream header with no objects.
			if (obj instanceof ModelElementTO) {
					objects.add((ModelElementTO) obj);
			}
		}

		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream writeOut = new ObjectOutputStream(out);

			// Elements are written back to back with no count. nativeToJava reads until
			// EOFException, so both sides must keep this layout.
			for (ModelElementTO elm : objects) {
				writeOut.writeObject( elm);
			}

			byte[] buffer = out.toByteArray();
			writeOut.close();

			super.javaToNative(buffer, transferData);

		} catch (IOException e) {
			// If an IOException occurs, the error is logged and nothing is handed to the
			// clipboard.
			Log.logger(this).error("Fehler beim Kopieren in das CLipboard", e);
		}

	}

	@Override
	protected Object nativeToJava(TransferData transferData) {

		if (!isSupportedType(transferData)) {
			return null;
		}

		// A null buffer means there is no data for this type. It yields null, the same as an
		// unsupported type.
		byte[] buffer = (byte[]) super.nativeToJava(transferData);
		if (buffer == null) {
			return null;
		}

		List<ModelElementTO> objects = new ArrayList<ModelElementTO>();

		Object obj;
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
		ObjectInputStream objectInputStream = null;

		try {

			objectInputStream = new ObjectInputStream(byteArrayInputStream);

			obj = objectInputStream.readObject();

			// The stream has no element count, so reading ends only at the EOFException after the
			// last object. Objects of other classes are skipped.
			while (true) {
				if (obj instanceof ModelElementTO) {
					objects.add((ModelElementTO) obj);
				}

				obj = objectInputStream.readObject();

			}

		}

		catch (EOFException end) {
			// end of the stream reached, all elements are read
		} catch (IOException e) {
			// Any other read failure discards the elements read so far and returns null.
			Log.logger(this).error("Fehler beim Lesen aus dem Clipboard", e);

			return null;
		} catch (ClassNotFoundException e) {
			Log.logger(this).error("Fehler beim Lesen aus dem Clipboard", e);

			return null;
		}

		finally {
			try {
				if (objectInputStream != null) {
					objectInputStream.close();
				}
			} catch (IOException e) {

				Log.logger(this).error("Fehler beim Lesen aus dem Clipboard", e);

			}
		}

		// A stream with no objects, and even an empty buffer, ends in EOFException and gives an
		// empty selection, not null.
		return new StructuredSelection(objects);
	}

}
