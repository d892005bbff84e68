#!/usr/bin/env bash
# Called by Maven (pom.xml, generate-sources) with the target folder and framework-res.apk.
# Unpacks the AARs that the dependency plugin copied: their classes go to target/classes (the
# test-only ones to target/test-classes) and their res/ to aapt, which makes R for the app and for
# every library package, and the resource APK that Robolectric reads (test_config.properties).
set -euo pipefail
target=$1
framework=$2
app=$(cd "$target/.." && pwd)
cd "$target"
rm -rf aar/unpacked generated-sources/r
mkdir -p aar/unpacked generated-sources/r classes test-classes/com/android/tools
res=()
packages=()
for aar in aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=aar/unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    if [ -f "aar/main/$name.aar" ]; then classes=classes; else classes=test-classes; fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ "$classes" = classes ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt 1 takes no <id name="x"/> shorthand.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" \
    "${res[@]}" -I "$framework" -J generated-sources/r -F resources.ap_ --extra-packages "$extra"
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torlalor.kidsquizapp
PROPS
