#!/usr/bin/env bash
# Opens an Eclipse IDE workbench window (the pinned Eclipse 4.30 bundles from Maven Central) with this
# bundle installed, on $DISPLAY, or under Xvfb when there is none. It starts the runtime that the test
# harness lays out in target/work (the platform bundles, and this bundle from target/classes), and
# builds it first when it is not there.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
config=$root/target/work/configuration/config.ini
if [ ! -f "$config" ]; then
	"$root/build/mvn.sh" verify
fi
start=$root/target/start
mkdir -p "$start/configuration"
cp "$config" "$start/configuration/config.ini"
launcher=$(grep -o 'file\\:[^,]*/org\.eclipse\.equinox\.launcher-[^,/]*\.jar' "$config" | sed 's/^file\\://')
run=(java -jar "$launcher" -configuration "$start/configuration" -data "$start/workspace" -application org.eclipse.ui.ide.workbench)
if [ -n "${DISPLAY:-}" ]; then
	exec "${run[@]}"
fi
exec xvfb-run -a -s "-screen 0 1280x1024x24" "${run[@]}"
