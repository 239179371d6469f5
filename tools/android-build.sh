#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links the app's resources with aapt.
# Called by Maven (exec-maven-plugin) as: android-build.sh <build dir> <framework-res.apk> <compile class path>
set -euo pipefail
out=$1; framework=$2; classpath=$3
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"

# classes.jar (and libs/*.jar) of each AAR go into the output classes, the class path Maven uses.
stamp="$out/aar/.classes-unpacked"
if [ ! -f "$stamp" ]; then
  for aar in "$out"/aar-files/*.aar; do
    name=$(basename "$aar" .aar); mkdir -p "$out/aar/$name"; unzip -qo "$aar" -d "$out/aar/$name"
  done
  # Debian's aapt predates the <id name=".."/> form newer AARs write.
  find "$out"/aar/*/res -path '*/values*/*.xml' -exec sed -i 's#<id name=\("[^"]*"\)\( */\?>\)#<item type="id" name=\1\2#g; s#<item type="id" name=\("[^"]*"\)\( *\)/>#<item type="id" name=\1\2/>#g' {} +
  for jar in "$out"/aar/*/classes.jar "$out"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  touch "$stamp"
fi

# Library resources, and the package of each library that needs an R class.
res_args=(-S "$root/src/main/res")
packages=com.ahzy.common
for dir in "$out"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$packages"

# R and the data-binding stand-in (stubs/androidx) are compiled here, so that the Kotlin compiler reads
# them as classes, as the libraries that name them (BaseRecyclerViewAdapterHelper) do.
{ find "$out/generated-sources/r" -name R.java; find "$root/stubs/androidx" -name '*.java'; } > "$out/early-sources.txt"
javac -nowarn -encoding UTF-8 -cp "$classpath" -d "$out/classes" @"$out/early-sources.txt"

# Robolectric reads the linked resources through this file on the test class path.
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.ralveza.speak
PROPS
