#!/usr/bin/env bash
# Unpacks every AAR that Maven copied into target/aars/ into target/aar/<artifact>/, then merges
# the classes of all of them into target/classes (the content of this module's jar).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  d="aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
done
for j in aar/*/classes.jar aar/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1
done
exit 0
