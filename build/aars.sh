#!/usr/bin/env bash
# Maven puts no AAR on a class path. This unpacks the AARs that dependency:copy-dependencies put in
# $1: each classes.jar goes into $2/classes (androidx.test's, which Robolectric brings, into
# $2/test-classes), and one aapt call makes R for the app and for every library package, and the
# resource apk that Robolectric reads.
set -euo pipefail
aars=$1 target=$2
res=() packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  classes=$target/classes
  case $(basename "$aar") in androidx.test.*) classes=$target/test-classes ;; esac
  mkdir -p "$classes"
  if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$classes"; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
