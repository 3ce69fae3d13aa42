#!/bin/sh
# Build step run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in
# target/dependency, puts their classes on the class path, links the app's and the libraries'
# resources with aapt into R classes and a resource APK, and tells Robolectric where they are.
# Usage: android-res.sh <framework-res.apk>
set -e
cd "$(dirname "$0")"
base=$(pwd)
t=$base/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

res_args=""
packages=""
for scope in compile test; do
    [ -d "$t/dependency/$scope" ] || continue
    if [ "$scope" = compile ]; then out=$t/classes; else out=$t/test-aar-classes; fi
    for aar in "$t/dependency/$scope"/*.aar; do
        dir=$t/aar/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$j" ] && (cd "$out" && jar xf "$j")
        done
        rm -rf "$out/META-INF"
        if [ "$scope" = compile ] && [ -d "$dir/res" ]; then
            res_args="$res_args -S $dir/res"
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            packages="$packages${packages:+:}$pkg"
        fi
    done
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res $res_args -A src/main/assets \
    -I "$1" -J "$t/generated-sources/r" --extra-packages "$packages" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.talberex
EOF
