#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aars (classes into target/classes, res/ kept for aapt),
# then runs Debian's aapt once for R (package $1) and the compiled resources target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar
res=() pkgs=
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $t/classes || true
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs="${pkgs:+$pkgs:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
for a in $t/test-aars/*.aar; do
    [ -e "$a" ] || continue
    d=$t/test-aars/$(basename "$a" .aar | sed 's/-[0-9.]*$//')
    mkdir -p "$d" && unzip -qo "$a" classes.jar -d "$d"
done
aapt package -f -m --custom-package "$1" -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets --auto-add-overlay --extra-packages "$pkgs" \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
