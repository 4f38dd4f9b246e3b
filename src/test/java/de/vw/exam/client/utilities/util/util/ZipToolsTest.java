package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 10: archives. */
public class ZipToolsTest {

	@TempDir
	Path dir;

	private static TreeSet<String> names(List<ZipEntry> entries) {
		// A sorted set, so the order of entries in the archive does not matter.
		return entries.stream().map(ZipEntry::getName).collect(Collectors.toCollection(TreeSet::new));
	}

	/** A zip with "ok.txt", the folder entry "docs/", "docs/spec.txt" and "../evil.txt". */
	private static byte[] zipWithEvilEntry() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (String name : new String[] { "ok.txt", "docs/", "docs/spec.txt", "../evil.txt" }) {
				zip.putNextEntry(new ZipEntry(name));
				// Folder entries get no content.
				if (!name.endsWith("/")) {
					zip.write(name.getBytes(StandardCharsets.UTF_8));
				}
			}
		}
		return bytes.toByteArray();
	}

	@Test
	public void zipListAndUnzip() throws Exception {
		Path root = dir.resolve("root");
		Files.createDirectories(root.resolve("sub"));
		Files.writeString(root.resolve("a.txt"), "A");
		Files.writeString(root.resolve("sub/b.txt"), "B");

		String zip = dir.resolve("folders.zip").toString();
		ZipTools.zipFolders(new java.io.File[] { root.toFile() }, zip);
		// Entries carry the folder's own name as prefix, and no folder entries are listed.
		assertEquals(new TreeSet<>(List.of("root/a.txt", "root/sub/b.txt")), names(ZipTools.listEntries(zip)));
		Path out = dir.resolve("out");
		ZipTools.unzip(zip, out.toString());
		assertEquals("B", Files.readString(out.resolve("root/sub/b.txt")));

		String files = dir.resolve("files.zip").toString();
		// Entries are named relative to the base folder, and a named folder adds its files beneath
		// it.
		ZipTools.zipFiles(files, root.toString(), new String[] { "a.txt", "sub" });
		assertEquals(new TreeSet<>(List.of("a.txt", "sub/b.txt")), names(ZipTools.listEntries(files)));
	}

	@Test
	public void untarSkipsEntriesOutsideTarget() throws Exception {
		Path tar = dir.resolve("a.tar");
		try (TarArchiveOutputStream out = new TarArchiveOutputStream(new FileOutputStream(tar.toFile()))) {
			for (String name : new String[] { "d/inside.txt", "../evil.txt" }) {
				byte[] content = name.getBytes(StandardCharsets.UTF_8);
				TarArchiveEntry entry = new TarArchiveEntry(name, true);
				// The tar header holds the size, so it is set before putArchiveEntry; writing more
				// bytes than that fails.
				entry.setSize(content.length);
				out.putArchiveEntry(entry);
				out.write(content);
				out.closeArchiveEntry();
			}
		}
		Path target = dir.resolve("t");
		Files.createDirectories(target);
		ZipTools.untar(tar.toFile(), target.toFile());
		assertEquals("d/inside.txt", Files.readString(target.resolve("d/inside.txt")));
		// With the target at dir/t, "../evil.txt" would resolve to dir/evil.txt.
		assertFalse(Files.exists(dir.resolve("evil.txt")));
	}

	@Test
	public void unzipAndDeflateSkipEntriesOutsideTarget() throws Exception {
		Path zip = dir.resolve("evil.zip");
		Files.write(zip, zipWithEvilEntry());
		Path unzipped = dir.resolve("u");
		ZipTools.unzip(zip.toString(), unzipped.toString());
		// The entry outside the target is skipped while the other entries are still unpacked.
		assertEquals("ok.txt", Files.readString(unzipped.resolve("ok.txt")));

		Path deflated = dir.resolve("d");
		Files.createDirectories(deflated);
		ZipTools.deflateArchive(deflated, new ByteArrayInputStream(zipWithEvilEntry()), new NullProgressMonitor());
		assertEquals("ok.txt", Files.readString(deflated.resolve("ok.txt")));
		assertEquals("docs/spec.txt", Files.readString(deflated.resolve("docs/spec.txt")));
		assertFalse(Files.exists(dir.resolve("evil.txt")));
	}

	@Test
	public void deflateStopsWhenCanceled() throws Exception {
		NullProgressMonitor monitor = new NullProgressMonitor();
		// Canceled before the call, so not even the first entry may be written.
		monitor.setCanceled(true);
		Path target = dir.resolve("c");
		Files.createDirectories(target);
		ZipTools.deflateArchive(target, new ByteArrayInputStream(zipWithEvilEntry()), monitor);
		assertEquals(0, target.toFile().list().length);
	}
}
