#!/usr/bin/env bash
# Prepares the Android side of the Maven build: unpacks the AARs that Maven copied into
# target/aar (compile scope) and target/test-aar (test scope), puts their classes on the class
# path, and runs aapt once for the app and the library packages that load their own R.
# Usage: build/android.sh [target-dir]   (default: target)
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$top/target}
case "$out" in /*) ;; *) out=$top/$out ;; esac
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/aar-x"

unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x="$out/aar-x/$name"
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
    fi
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$out/aar" "$out/classes"
[ -d "$out/test-aar" ] && unpack "$out/test-aar" "$out/test-classes"

# resources: the app's first, then each compile-scope library's (androidx ones only get R)
res_args=(-S "$top/src/main/res")
extra=()
for aar in "$out"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); x="$out/aar-x/$name"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  case "$name" in androidx.*) ;; *) [ -d "$x/res" ] && res_args+=(-S "$x/res") ;; esac
  uses_r=0
  if [ -n "$pkg" ] && [ -f "$x/classes.jar" ]; then
    uses_r=$(unzip -p "$x/classes.jar" | grep -ac "${pkg//.//}/R\\$" || true)
  fi
  [ "$uses_r" -gt 0 ] && extra+=("$pkg")
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
extra_joined=$(IFS=:; echo "${extra[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -I "$fw" "${res_args[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" ${extra_joined:+--extra-packages "$extra_joined"} \
  -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.velvenia.dolphinhouse
PROPS
