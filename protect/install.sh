#!/bin/sh
# Installs the program's data and settings (this folder) under /home/dalvevo/protect, where the
# program reads them, and creates the folders it writes to.
set -e
here=$(cd "$(dirname "$0")" && pwd)
dest=/home/dalvevo/protect
mkdir -p "$dest"
cp -R "$here"/. "$dest"/
cd "$dest"
mkdir -p data/log user/balise user/bookmark user/conn user/gps user/param user/temp \
	user/passage user/podcast user/radio user-cfg user/finance
for folder in annuaire commerce culture google gps hobby langue music ouvrage podcast presse \
	quotidien servicespublics transport; do
	mkdir -p cache/get/$folder
done
# Paths read under /home/sitehub: ProgramGuide's programme cache, UrlIndex's list of the url files
mkdir -p /home/sitehub/protect/cache/plurimedia /home/sitehub/protect/data
ln -sfn "$dest/data/urls" /home/sitehub/protect/data/urls
# StatPrivatePage adds up the counters of the appuser account's stat folder
mkdir -p /home/appuser/protect/stat
