#!/usr/bin/env bash
# Run by Maven at generate-sources, in place of the Android Gradle plugin: unpacks the copied AARs'
# classes beside the app's (and the test-only ones beside the tests'), makes R for the app and for
# each library with Debian's aapt, and tells Robolectric where the manifest and resources are.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
packages=()
unpack() {
  dir=${1%.aar}
  rm -rf "$dir" && unzip -qo "$1" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$2"
}
for aar in $t/aar/test/*.aar; do unpack "$aar" $t/test-classes; done
for aar in $t/aar/main/*.aar; do
  unpack "$aar" $t/classes
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.draletor.group.snjhaapp
PROPERTIES
