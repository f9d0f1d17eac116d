#!/bin/bash
# generate-sources step of pom.xml: unpacks the AARs that maven-dependency-plugin copied to
# target/aar-deps (classes.jar into target/classes, res/ to aapt), runs aapt for R and the resource
# package Robolectric reads (test-only AARs go to target/test-classes), and protoc for src/main/proto.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
gen="$target/generated-sources/app"
mkdir -p "$gen" "$target/classes" "$target/aar" "$target/test-classes/com/android/tools"
res_args=()
packages="com.lanrobex.router.network"
for aar in "$target"/aar-deps/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    packages="$packages:$pkg"
  fi
done
# AARs that only the tests use (Robolectric's androidx.test): their classes onto the test class path
for aar in "$target"/aar-test-deps/*.aar; do
  [ -e "$target/aar-deps/$(basename "$aar")" ] && continue
  dir="$target/aar/test-$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.lanrobex.router.app
PROPS
protos=("$base"/src/main/proto/*.proto)
if [ -e "${protos[0]}" ]; then
  protoc -I "$base/src/main/proto" --java_out="$gen" "${protos[@]}"
fi
