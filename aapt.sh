#!/usr/bin/env bash
# Called by Maven (generate-sources) after maven-dependency-plugin copied every AAR to $T/aar/<scope>/*.aar.
# 1) AAR classes.jar (+ libs/*.jar) -> target/classes (test-scope AARs -> target/test-classes)
# 2) aapt: R.java for the app + every AAR package, and the binary resource apk for Robolectric
# 3) test_config.properties for Robolectric's binary resources mode
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
PKG=com.eltevio.trading
FW=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res) pkgs=() assets=()
[ -d stubs/res ] && res+=(-S stubs/res)
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for a in "$T"/aar/*/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  out=$T/classes; [[ $a == "$T/aar/test/"* ]] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do (cd "$out" && jar xf "$j"); done
  [[ $out == "$T/test-classes" ]] && continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  if [ -d "$d/res" ]; then  # aapt1 does not know aapt2's shorthand <id name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
# test AARs carry Kotlin module files that kotlinc 1.7 cannot read
rm -f "$T"/test-classes/META-INF/*.kotlin_module
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOT
