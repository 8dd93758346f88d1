#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources): lays target/src, the source tree that kotlinc and javac
# compile: src/main/java less the files named as arguments (the pom's list of files kept out of the build).
set -eu
cd "$(dirname "$0")/.."
T=target/src.new; rm -rf $T; mkdir -p $T
cp -rp src/main/java/. $T/
for f in "$@"; do rm -rf "$T/$f"; done
# keep unchanged files (and their timestamps) so that the compilers are not re-run for nothing
if [ -d target/src ] && diff -r -q target/src $T >/dev/null 2>&1; then rm -rf $T
else rm -rf target/src && mv $T target/src; fi
