#!/bin/sh
# Builds the stand-in JNI library libmonagakebook.so (see monagakebook.c) into the folder given
# as $1 (default: stubs/native/build), with the machine's C compiler and the JDK's JNI headers.
set -e
here=$(cd "$(dirname "$0")" && pwd)
out=${1:-$here/build}
if [ -n "$JAVA_HOME" ] && [ -f "$JAVA_HOME/include/jni.h" ]; then
  jdk=$JAVA_HOME
else
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
${CC:-gcc} -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$out/libmonagakebook.so" "$here/monagakebook.c"
