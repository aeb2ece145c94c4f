#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied into target/aar:
# copies the sources that are in the build, puts the AARs' classes on the class path,
# runs aapt over the app's and the AARs' resources (R classes and the resource apk) and
# writes the config through which Robolectric finds the manifest, resources and package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: all of src/main/java but the files README lists under "Left out of the build".
rm -rf $T/build-src && mkdir -p $T/build-src $T/classes
cp -r src/main/java/. $T/build-src/
cp -r stubs/. $T/build-src/   # stand-ins for libraries no registry here serves (README names them)
sed -n '/^## Left out of the build/,/^## /p' README.md | { grep -oE '^- `[^`]+`' || true; } | tr -d '`' | cut -c3- |
  while IFS= read -r f; do rm -f "$T/build-src/$f"; done

# 2. AAR classes, resources and assets (merged with the app's, as the Android build does).
res_args=() packages=()
rm -rf $T/assets && mkdir -p $T/assets
if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/assets/; fi
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ "$aar" -nt "$d" ]; then
    rm -rf "$d" && unzip -qo "$aar" classes.jar "res/*" AndroidManifest.xml -d "$d" || [ $? = 11 ]
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
  unzip -qo "$aar" "assets/*" -d $T 2>/dev/null || [ $? = 11 ]
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # this aapt knows neither android:lStar nor the <id/> tag
    find "$d/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' -e 's/<id name="\([^"]*\)"\s*\/>/<item name="\1" type="id"\/>/' {} +
    res_args+=(-S "$d/res")
    packages+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I $FRAMEWORK \
  -A $T/assets -J $T/build-src -F $T/resources.ap_

# 3. Robolectric's test config.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=ua.calralia.book_story
PROPS
