#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the class path and
# makes R and the resource apk with Debian's aapt. Run by exec-maven-plugin; $1 is framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
res=(-S src/main/res)
packages=()
for scope in main test; do
  classes=$out/classes
  [ "$scope" = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in "$out"/aar/"$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$out/aar/$scope/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" && rm -f "$classes/META-INF/MANIFEST.MF"
    if [ "$scope" = main ]; then
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
      fi
    fi
  done
done
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay "${extra[@]}" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$1" -J "$out/generated-sources/r" -F "$out/resources.ap_"
