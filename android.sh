#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks every AAR that copy-dependencies put in target/aars: its classes.jar goes
# onto the class path (target/classes), its res to aapt. Debian's aapt then makes R.java (for the app,
# jsd.lib.baseandroid and every AAR package, with the same ids) and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
pkgs=jsd.lib.baseandroid
mkdir -p target/classes target/generated-sources/r
for f in target/aars/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "../../../$f")
    [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../../$d/classes.jar")
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd target/classes && jar xf "../../$j"); done
    # aapt (v1) reads <item type="id">, not the newer <id> tag some AARs use
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item name="\1" type="id"\/>/g' {} +
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
rm -rf target/classes/META-INF
tmp=$(mktemp -d target/aapt.XXXXXX); mkdir -p "$tmp/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$tmp/r" -F "$tmp/resources.ap_"
# replace only what changed, each file by a rename, so that a build running beside this one reads whole files
(cd "$tmp/r" && find . -name R.java) | while read -r f; do
  mkdir -p "target/generated-sources/r/$(dirname "$f")"
  cmp -s "$tmp/r/$f" "target/generated-sources/r/$f" || mv "$tmp/r/$f" "target/generated-sources/r/$f"
done
mv "$tmp/resources.ap_" target/resources.ap_
rm -rf "$tmp"
