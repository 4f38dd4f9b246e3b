#!/usr/bin/env bash
# Runs Maven 3.9.9 with the given arguments on this bundle, under Xvfb (the tests open a workbench).
# On first use it fetches Maven 3.9.9 from Maven Central with the installed Maven, and it puts the
# bundle org.apache.batik.css (the Orbit name that org.eclipse.e4.ui.css.core requires, which Maven
# Central does not serve as a bundle) into the local Maven repository: the classes of the batik and
# xmlgraphics jars from Maven Central under the manifest build/batik/MANIFEST.MF.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cache=${EXAM_BUILD_CACHE:-$HOME/.cache/exam-build}
mvn399=$cache/apache-maven-3.9.9/bin/mvn
cd "$(mktemp -d)" # the plain Maven goals below run outside this Tycho project

if [ ! -x "$mvn399" ]; then
	mkdir -p "$cache"
	mvn -q -B dependency:copy -Dartifact=org.apache.maven:apache-maven:3.9.9:tar.gz:bin -DoutputDirectory="$cache"
	tar xzf "$cache/apache-maven-3.9.9-bin.tar.gz" -C "$cache"
fi

repo=$("$mvn399" -q -B help:evaluate -Dexpression=settings.localRepository -DforceStdout)
if [ ! -f "$repo/de/vw/exam/thirdparty/org.apache.batik.css/1.17.0/org.apache.batik.css-1.17.0.jar" ]; then
	work=$PWD
	for artifact in batik-css:1.17 batik-util:1.17 batik-i18n:1.17 batik-constants:1.17 batik-shared-resources:1.17 xmlgraphics-commons:2.9; do
		"$mvn399" -q -B dependency:copy -Dartifact=org.apache.xmlgraphics:$artifact -DoutputDirectory="$work/jars"
	done
	"$mvn399" -q -B dependency:copy -Dartifact=xml-apis:xml-apis-ext:1.3.04 -DoutputDirectory="$work/jars"
	mkdir "$work/classes"
	for jar in "$work"/jars/*.jar; do
		(cd "$work/classes" && jar xf "$jar")
	done
	rm -rf "$work/classes/META-INF"
	jar cfm "$work/org.apache.batik.css.jar" "$root/build/batik/MANIFEST.MF" -C "$work/classes" .
	"$mvn399" -q -B install:install-file -Dfile="$work/org.apache.batik.css.jar" -DgroupId=de.vw.exam.thirdparty \
		-DartifactId=org.apache.batik.css -Dversion=1.17.0 -Dpackaging=jar
fi

cd "$root"
exec xvfb-run -a -s "-screen 0 1280x1024x24" "$mvn399" -B "$@"
